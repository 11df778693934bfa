/*
 * Holds a request's common header and its payload list, filled by BaseHelloFunction's converter.
 */
package jp.co.quabenia.taiyolib.data;

import java.util.ArrayList;
import java.util.List;

/**
 * メッセージデータ(共通部)
 */
public class RootMessage {

    public int messageSequence;
    public String eventName = "event";
    public String messageName;
    public String operation;
    public List<BaseIrMessage> payload = new ArrayList<>();
    public String sent;

}
