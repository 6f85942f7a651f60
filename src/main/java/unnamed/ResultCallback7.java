package unnamed;

public interface ResultCallback7 {
    /**
     * 回调字符串结果
     *
     * @param result 结果文字
     */
    public void onResult(String result);
}
