/*
 * Maps two constants to code strings and resolves them back in two ways: getCmmnApiId(String) by
 * constant name through valueOf, and fromString by code through the LOOKUP map, which is built
 * once when the enum initializes. Both return null when nothing matches.
 */
package mb.fw.restapi.apiid;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public enum CmmnApiId {
    T100_3001_02("API-IFR-CG-001")
    , T100_3001_00("API-IFR-CG-000")
    ;

    private final String cmmnApiId;

    private CmmnApiId(final String code) {
        this.cmmnApiId = code;
    }

    public String getCmmnApiId() {
        return cmmnApiId;
    }

    /**
     * Only IllegalArgumentException is caught, so an unknown name such as "API-IFR-CG-001" (a
     * code, not a name) yields null, while a null name throws NullPointerException from valueOf.
     */
    public static CmmnApiId getCmmnApiId(String cmmnApiId) {
        try {
            return valueOf(cmmnApiId);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 문자열을 통해 {@link CmmnApiId}를 찾는다. </br>
     * 빠른 검색을 위해 enum의 {@link HashMap}을 캐시하여 활용한다.
     * <p>
     * 1. Collectors.toMap은 null value를 허용하지 않음 </br>
     */
    public static final CmmnApiId fromString(String cmmnApiId) {
        return LOOKUP.get(cmmnApiId);
    }

    /**
     * fromString 수행시 사용하는 HashMap
     */
    private static final Map<String, CmmnApiId> LOOKUP = Arrays.stream(CmmnApiId.values()).collect(
            Collectors.toMap(new Function<CmmnApiId, String>() {
                                 @Override
                                 public String apply(CmmnApiId type) {
                                     // Each code becomes a key, and toMap throws
                                     // IllegalStateException on a repeated key, so two constants
                                     // sharing a code would make class initialization fail.
                                     return type.getCmmnApiId();
                                 }
                             }, Function.identity()
            ));
}
