// Stand-in for the WeChat open SDK's constants (sign-in and payment service).
package com.tencent.mm.opensdk.constants;

/**
 * Holds only this one constant, unlike the library's interface.
 */
public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
