// Stand-in for the WeChat open SDK's request base (sign-in and payment service).
package com.tencent.mm.opensdk.modelbase;

/**
 * Empty here; the library's base request carries more fields and methods.
 */
public abstract class BaseReq {
}
