/*
 * Declares a public class with no fields, constructors or methods written out.
 */
package com.prilevex.xunmiao.pay.view.basic;

public class NperSelectView {
}
