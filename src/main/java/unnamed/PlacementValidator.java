package unnamed;

/**
 * 按手机 id 分组用到的字符判断
 */
public class PlacementValidator {

    /** 字符类别：数字 1，字母 2，其他 0 */
    public static int charKind(char c) {
        if (Character.isDigit(c)) {
            return 1;
        }
        return Character.isLetter(c) ? 2 : 0;
    }

    /** 字符串里数字的个数 */
    public static int digitCount(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }
}
