/*
 * Tests that BaseHelloFunction.ConvertToRootMessage turns a JSON request string into a
 * RootMessage, checking both the header fields and the typed payload list. The request helper
 * builds each envelope from a sequence, a message name and a raw payload, and adds an unknown
 * "extra" key. The tests cover an InspectionMessage payload with nested objects, a message name
 * the converter does not map, and rules for wrong types, absent parts, explicit nulls and broken
 * input.
 */
package jp.co.quabenia.taiyolib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import jp.co.quabenia.taiyolib.data.InspectionMessage;
import jp.co.quabenia.taiyolib.data.RootMessage;

class BaseHelloFunctionTest {

    private final BaseHelloFunction function = new BaseHelloFunction();

    /**
     * The sequence and payload are spliced in raw, so callers pass JSON literals: "42" becomes a
     * number and "\"abc\"" becomes a string, while messageName is always quoted.
     */
    private static String request(String sequence, String messageName, String payload) {
        return "{\"messageSequence\":" + sequence + ",\"eventName\":\"ev\",\"messageName\":\""
                + messageName + "\",\"operation\":\"create\",\"sent\":\"2026-12-18T10:00:00Z\","
                + "\"extra\":1,\"payload\":" + payload + "}";
    }

    @Test
    void inspectionMessagePayloadIsMappedWithNestedPartsAndUnknownKeysIgnored() throws IOException {
        // The second element has only inspectionId, so a partly filled element must still map; the
        // "unknown" and "bogus" keys must be ignored rather than fail.
        RootMessage msg = function.ConvertToRootMessage(request("42", "InspectionMessage", """
                [{"inspectionId":"i1","unknown":"x",
                  "vehicle":{"vehicleId":"v1","customerVehicleId":{"kikaiCode":12,"bogus":0}},
                  "customer":{"customerCustmoerId":{"shitenCode":5,"kokyakuCode":6}},
                  "results":[{"resultsId":"r1","category":{"categoryId":"c1"},
                              "checkItems":["a","b"],"isOk":false}],
                  "files":[{"fileName":"f.jpg","fileSize":100}]},
                 {"inspectionId":"i2"}]"""));

        assertEquals(List.of(42, "ev", "InspectionMessage", "create", "2026-12-18T10:00:00Z"),
                List.of(msg.messageSequence, msg.eventName, msg.messageName, msg.operation, msg.sent));
        assertEquals(2, msg.payload.size());
        InspectionMessage first = (InspectionMessage) msg.payload.get(0);
        assertEquals("i1", first.inspectionId);
        assertEquals("v1", first.vehicle.vehicleId);
        assertEquals(12, first.vehicle.customerVehicleId.kikaiCode);
        assertEquals(6, first.customer.customerCustmoerId.kokyakuCode);
        assertEquals("c1", first.results.get(0).category.categoryId);
        assertEquals(List.of("a", "b"), first.results.get(0).checkItems);
        assertEquals(false, first.results.get(0).isOk);
        assertEquals("f.jpg", first.files.get(0).fileName);
        assertEquals("i2", ((InspectionMessage) msg.payload.get(1)).inspectionId);
    }

    @Test
    void otherMessageNameKeepsOneNullEntryPerElement() throws IOException {
        // Each of the three empty objects maps to null because the message name is not
        // InspectionMessage. Arrays.asList is used since List.of rejects null elements.
        RootMessage msg = function.ConvertToRootMessage(request("1", "OtherMessage", "[{},{},{}]"));

        assertEquals(Arrays.asList(null, null, null), msg.payload);
    }

    @Test
    void conversionRules() throws IOException {
        RootMessage msg = function.ConvertToRootMessage(
                request("\"abc\"", "InspectionMessage", "[{\"branchInfo\":null}]"));
        InspectionMessage im = (InspectionMessage) msg.payload.get(0);

        // A string where a number is expected gives 0 instead of an error.
        assertEquals(0, msg.messageSequence);
        // The vehicle is absent, yet the chain down to kikaiCode is non-null and holds the default
        // 0.
        assertEquals(0, im.vehicle.customerVehicleId.kikaiCode);
        assertNull(im.metersAtInspection.hourMeter);
        assertEquals(List.of(), im.results);
        // An explicit JSON null stays null, unlike an absent key.
        assertNull(im.branchInfo);

        // Truncated JSON surfaces as IOException.
        assertThrows(IOException.class, () -> function.ConvertToRootMessage("{\"messageSequence\":"));
        // Renaming the key removes "sent", and that header field is then required, giving
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> function.ConvertToRootMessage(
                request("1", "InspectionMessage", "[]").replace("\"sent\"", "\"notSent\"")));
    }
}
