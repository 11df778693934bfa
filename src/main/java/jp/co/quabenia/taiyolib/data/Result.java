package jp.co.quabenia.taiyolib.data;

/**
 * チェック結果
 */
public class Result {

    /**
     * OK or NG
     */
    public String result;

    /**
     * NGの場合のみセット
     */
    public String reason;

}
