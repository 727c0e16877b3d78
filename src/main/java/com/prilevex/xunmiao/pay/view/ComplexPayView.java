/*
 * Declares a public class with no fields or methods of its own.
 */
package com.prilevex.xunmiao.pay.view;

public class ComplexPayView {
}
