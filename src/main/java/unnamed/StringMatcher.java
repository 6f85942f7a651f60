package unnamed;

public interface StringMatcher {

    /**
     * 判断文本是否匹配
     * @param text 文本
     * @return 是否匹配
     */
    boolean matches(String text);
}
