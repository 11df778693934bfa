package jp.co.quabenia.taiyolib.data;

/**
 * IRへのオーダーにセットするデータ
 */
public interface BaseIrMessage {

}
