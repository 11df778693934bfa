/*
 * Parses a request JSON string into a RootMessage by copying its header fields, then converting
 * each payload element into a typed message chosen by messageName.
 */
package jp.co.quabenia.taiyolib;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import jp.co.quabenia.taiyolib.data.BaseIrMessage;
import jp.co.quabenia.taiyolib.data.InspectionMessage;
import jp.co.quabenia.taiyolib.data.RootMessage;

/**
 * リクエスト処理
 */
public class BaseHelloFunction {

    /**
     * リクエストjsonをpojoに変換する。
     *
     * @param requestJson リクエストのjson
     * @return RootMessage
     * @throws IOException JSON変換例外
     */
    public RootMessage ConvertToRootMessage(String requestJson) throws IOException {
        var rootMsg = new RootMessage();

        ObjectMapper inputMapper = new ObjectMapper();
        // Lets treeToValue skip JSON fields that the target classes do not declare.
        inputMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        JsonNode root = inputMapper.readTree(requestJson);
        // Each header key must exist, because get returns null for a missing key; asInt(0) only
        // maps a non-numeric value to 0.
        rootMsg.messageSequence = root.get("messageSequence").asInt(0);
        rootMsg.eventName = root.get("eventName").asText();
        rootMsg.messageName = root.get("messageName").asText();
        rootMsg.operation = root.get("operation").asText();
        rootMsg.sent = root.get("sent").asText();
        for (JsonNode jnd : root.get("payload")) {
            // Elements whose messageName is not InspectionMessage are added as null, so payload
            // keeps one entry per array element.
            BaseIrMessage bm = null;
            if ("InspectionMessage".equals(rootMsg.messageName)) {
                bm = inputMapper.treeToValue(jnd, InspectionMessage.class);
            }
            rootMsg.payload.add(bm);
        }
        return rootMsg;
    }

}
