/*
 * Assigns each of 15 constants a code string and offers two lookups that return null on no match:
 * getTranApiId(String) by constant name through valueOf, and fromString by code through LOOKUP,
 * which is built once when the enum initializes. Names and codes differ; for example T300_6001_01
 * holds "API-IFR-TG-007".
 */
package mb.fw.restapi.apiid;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum TranApiId {
    T300_4001_05("API-IFR-TG-001")
    , T300_4001_11("API-IFR-TG-002")
    , T300_4001_12("API-IFR-TG-003")
    , T300_4001_20("API-IFR-TG-004")
    , T300_4001_21("API-IFR-TG-005")
    , T300_4001_34("API-IFR-TG-006")

    , T300_5001_01("API-IFR-TP-001")

    , T300_6001_01("API-IFR-TG-007")
    , T300_6001_02("API-IFR-TG-008")
    , T300_6001_03("API-IFR-TG-009")
    , T300_6001_04("API-IFR-TG-010")
    , T300_6001_05("API-IFR-TG-011")
    , T300_6001_06("API-IFR-TG-012")

    , T300_7001_01("API-IFR-TP-002")
    , T300_7001_02("API-IFR-TP-003")
    ;

    private final String tranApiId;

    private TranApiId(final String code) {
        this.tranApiId = code;
    }

    public String getTranApiId() {
        return tranApiId;
    }

    /**
     * Only IllegalArgumentException is caught, so a null name still throws NullPointerException
     * from valueOf.
     */
    public static TranApiId getTranApiId(String tranApiId) {
        try {
            return valueOf(tranApiId);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static final TranApiId fromString(String tranApiId) {
        // fromString("API-IFR-TP-002") returns T300_7001_01, while passing a constant name here
        // returns null.
        return LOOKUP.get(tranApiId);
    }
    /**
     * fromString 수행시 사용하는 HashMap
     */
    private static final Map<String, TranApiId> LOOKUP = Arrays.stream(TranApiId.values()).collect(
            Collectors.toMap(new Function<TranApiId, String>() {
                                 @Override
                                 public String apply(TranApiId type) {
                                     // Codes must be distinct, since toMap throws
                                     // IllegalStateException on a repeated key and the enum would
                                     // then fail to initialize.
                                     return type.getTranApiId();
                                 }
                             }, Function.identity()
            ));
}
