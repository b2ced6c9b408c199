/*
 * Assigns each of 10 constants a code string (MG codes under 4001, MP codes under 5001) and
 * resolves back either by constant name (getTrtmApiId) or by code (fromString, through LOOKUP
 * built at class initialization), returning null when nothing matches.
 */
package mb.fw.restapi.apiid;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum TrtmApiId {
    T400_4001_05("API-IFR-MG-001")
    , T400_4001_12("API-IFR-MG-003")
    , T400_4001_13("API-IFR-MG-004")

    , T400_4001_15("API-IFR-MG-005")

    , T400_4001_20("API-IFR-MG-006")
    , T400_4001_21("API-IFR-MG-007")
    , T400_4001_22("API-IFR-MG-008")
    , T400_4001_35("API-IFR-MG-009")

    , T400_5001_01("API-IFR-MP-001")
    , T400_5001_02("API-IFR-MP-002")
    ;

    private final String trtmApiId;

    private TrtmApiId(final String code) {
        this.trtmApiId = code;
    }

    public String getTrtmApiId() {
        return trtmApiId;
    }

    /**
     * A null name is not caught and throws NullPointerException, and "API-IFR-MG-001" returns null
     * because it is a code, not a name.
     */
    public static TrtmApiId getTrtmApiId(String trtmApiId) {
        try {
            return valueOf(trtmApiId);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static final TrtmApiId fromString(String trtmApiId) {
        return LOOKUP.get(trtmApiId);
    }
    /**
     * fromString 수행시 사용하는 HashMap
     */
    private static final Map<String, TrtmApiId> LOOKUP = Arrays.stream(TrtmApiId.values()).collect(
            Collectors.toMap(new Function<TrtmApiId, String>() {
                @Override
                public String apply(TrtmApiId type) {
                    // Codes become keys, so a duplicated code makes toMap throw
                    // IllegalStateException at class initialization.
                    return type.getTrtmApiId();
                }
            }, Function.identity()
    ));

}
