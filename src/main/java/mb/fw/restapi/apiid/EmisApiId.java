/*
 * Assigns each of 18 constants a code string and resolves either form back to a constant:
 * getEmisApiId(String) by constant name via valueOf, and fromString by code via the LOOKUP map
 * filled once at class initialization. The code suffix does not follow the constant suffix (for
 * example T200_4001_05 holds "API-IFR-EG-002"), so callers must pass the matching kind of string.
 */
package mb.fw.restapi.apiid;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum EmisApiId {
    T200_4001_01("API-IFR-EG-001")
    , T200_4001_05("API-IFR-EG-002")
    , T200_4001_06("API-IFR-EG-003")
    , T200_4001_08("API-IFR-EG-004")
    , T200_4001_09("API-IFR-EG-005")
    , T200_4001_10("API-IFR-EG-006")
    , T200_4001_11("API-IFR-EG-007")
    , T200_4001_12("API-IFR-EG-008")

    , T200_5001_01("API-IFR-EP-001")
    , T200_5001_02("API-IFR-EP-002")

    , T200_6001_01("API-IFR-EG-009")
    , T200_6001_02("API-IFR-EG-010")
    , T200_6001_03("API-IFR-EG-011")
    , T200_6001_04("API-IFR-EG-012")
    , T200_6001_05("API-IFR-EG-013")
    , T200_6001_06("API-IFR-EG-014")

    , T200_7001_01("API-IFR-EP-003")
    , T200_7001_02("API-IFR-EP-004")
    ;

    private final String emisApiId;

    private EmisApiId(final String code) {
        this.emisApiId = code;
    }

    public String getEmisApiId() {
        return emisApiId;
    }

    /**
     * Returns null for an unknown name; for example "API-IFR-EG-002" is a code, not a name. A null
     * argument is not caught and throws NullPointerException.
     */
    public static EmisApiId getEmisApiId(String emisApiId) {
        try {
            return valueOf(emisApiId);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static final EmisApiId fromString(String emisApiId) {
        return LOOKUP.get(emisApiId);
    }
    /**
     * fromString 수행시 사용하는 HashMap
     */
    private static final Map<String, EmisApiId> LOOKUP = Arrays.stream(EmisApiId.values()).collect(
            Collectors.toMap(new Function<EmisApiId, String>() {
                                 @Override
                                 public String apply(EmisApiId type) {
                                     // Keys are codes, and a repeated code would make toMap throw
                                     // IllegalStateException during class initialization.
                                     return type.getEmisApiId();
                                 }
                             }, Function.identity()
            ));
}
