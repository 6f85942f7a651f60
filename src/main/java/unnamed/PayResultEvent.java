/*
 * Payment result posted on EventBus: a result code and a message, both public mutable fields.
 */
package unnamed;

/**
 * 经 EventBus 发出的支付结果
 */
public class PayResultEvent {
    public int code;
    public String message;
}
