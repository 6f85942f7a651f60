/*
 * Holds the text, colors, logo settings, gold amounts and timing for one dialog as plain fields
 * with getters and setters. Nothing is validated or derived, so every value is exactly what a
 * caller set, with strings null and ints zero until then. The nested DialogConstants interface
 * declares the default dialog type value 1.
 */
package unnamed;

public class DialogModel {

    private String adPosition;
    private String btnTopText;
    private String btnTopTagText;
    /**
     * The color is kept as a string; no parsing or format check happens here.
     */
    private String btnTopColor;
    private String btnBottomText;
    private String titleLogo;
    private String title;
    private String subTitle;
    /**
     * Kept as text and not computed from currentGold, so any formatting of the amount is done by
     * whoever sets it.
     */
    private String currentGoldToMoney;
    private int currentGold;
    private int addGold;
    /**
     * A plain int with no range check; negative values are stored as given.
     */
    private int delayCloseSecond;
    /**
     * Stored as an int; this class gives no meaning to particular values.
     */
    private int titleLogoAnim;
    /**
     * An int rather than a boolean, with no meaning assigned to its values in this class.
     */
    private int canClose;
    public String getBtnTopTagText() {
        return btnTopTagText;
    }

    public void setDelayCloseSecond(int delayCloseSecond) {
        this.delayCloseSecond = delayCloseSecond;
    }

    public void setBtnBottomText(String btnBottomText) {
        this.btnBottomText = btnBottomText;
    }

    public String getTitleLogo() {
        return titleLogo;
    }

    public int getTitleLogoAnim() {
        return titleLogoAnim;
    }

    public int getCurrentGold() {
        return currentGold;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getDelayCloseSecond() {
        return delayCloseSecond;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAddGold(int addGold) {
        this.addGold = addGold;
    }

    public void setBtnTopTagText(String btnTopTagText) {
        this.btnTopTagText = btnTopTagText;
    }

    public String getCurrentGoldToMoney() {
        return currentGoldToMoney;
    }

    public interface DialogConstants {
        // 对话框类型-默认
        int DIALOG_TYPE_DEFAULT = 1;
    }

    public void setBtnTopColor(String btnTopColor) {
        this.btnTopColor = btnTopColor;
    }

    public void setBtnTopText(String btnTopText) {
        this.btnTopText = btnTopText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getBtnBottomText() {
        return btnBottomText;
    }

    public void setTitleLogoAnim(int titleLogoAnim) {
        this.titleLogoAnim = titleLogoAnim;
    }

    public int getAddGold() {
        return addGold;
    }

    public String getBtnTopColor() {
        return btnTopColor;
    }

    public void setCanClose(int canClose) {
        this.canClose = canClose;
    }

    public String getTitle() {
        return title;
    }

    public void setTitleLogo(String titleLogo) {
        this.titleLogo = titleLogo;
    }

    public String getBtnTopText() {
        return btnTopText;
    }

    public int getCanClose() {
        return canClose;
    }

    public void setCurrentGold(int currentGold) {
        this.currentGold = currentGold;
    }

    public void setCurrentGoldToMoney(String currentGoldToMoney) {
        this.currentGoldToMoney = currentGoldToMoney;
    }
}
