// Stand-in for me.weyye:hipermission (PermissionItem): one permission with the name and icon the dialog shows.
package me.weyye.hipermission;

public class PermissionItem {
    public String Permission;
    public String PermissionName;
    /**
     * This stub's dialog never shows this icon, unlike the library's dialog.
     */
    public int PermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        Permission = permission;
        PermissionName = permissionName;
        PermissionIconRes = permissionIconRes;
    }
}
