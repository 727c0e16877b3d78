// Stand-in for Xiaoneng (Ntalker) chat's parameters (customer-service SDK, not served): d page title, e source URL.
package cn.xiaoneng.coreapi;

public class ChatParamsBody {
    public String d;
    public String e;
}
