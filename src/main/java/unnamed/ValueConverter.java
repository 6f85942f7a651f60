/*
 * Single-method contract for turning one untyped value into another.
 */
package unnamed;

public interface ValueConverter {

    /**
     * 转换数据
     */
    Object convert(Object data);

}
