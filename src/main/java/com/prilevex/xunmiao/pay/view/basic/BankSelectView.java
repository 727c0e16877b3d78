/*
 * Declares a public class in the basic views package with no members.
 */
package com.prilevex.xunmiao.pay.view.basic;

public class BankSelectView {
}
