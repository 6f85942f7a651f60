/*
 * Mutable holder pairing an int code with a message, filled either through setters after the empty
 * constructor or through the two-argument constructor; `toString` joins both with fixed labels.
 */
package unnamed;

public class IdMessagePair {

  private int code;

  private String message;

  public IdMessagePair() {
  }

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(
        new byte[]{}, new byte[]{}) + message + '\''
        + '}';
  }

  public IdMessagePair(int code, String message) {
    this.code = code;
    this.message = message;
  }
}
