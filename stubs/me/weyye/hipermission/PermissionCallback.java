// Stand-in for me.weyye:hipermission (PermissionCallback): the answers of one HiPermission request.
package me.weyye.hipermission;

public interface PermissionCallback {
    void onClose();

    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
