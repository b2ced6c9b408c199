/*
 * Groups every EmisApiId constant into GET ("조회", the 14 constants under 4001 and 6001, all EG
 * codes) or PUT ("입력", the 4 under 5001 and 7001, all EP codes), with EMPTY as the fallback.
 * findByApiId tests each group with hasApiId and returns the matching group, or EMPTY if none
 * matches. Because the two lists cover all 18 constants without overlap, EMPTY is never returned
 * for a non-null constant.
 */
package mb.fw.restapi.apiid;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public enum EmisApiIdAdvanced {
    GET("조회", Arrays.asList(
            EmisApiId.T200_4001_01
            , EmisApiId.T200_4001_05
            , EmisApiId.T200_4001_06

            , EmisApiId.T200_4001_08
            , EmisApiId.T200_4001_09
            , EmisApiId.T200_4001_10
            , EmisApiId.T200_4001_11
            , EmisApiId.T200_4001_12

            , EmisApiId.T200_6001_01
            , EmisApiId.T200_6001_02
            , EmisApiId.T200_6001_03
            , EmisApiId.T200_6001_04
            , EmisApiId.T200_6001_05
            , EmisApiId.T200_6001_06
    ))
    , PUT("입력", Arrays.asList(
            EmisApiId.T200_5001_01
            , EmisApiId.T200_5001_02

            , EmisApiId.T200_7001_01
            , EmisApiId.T200_7001_02
    ))
    , EMPTY("없음", Collections.emptyList())
    ;

    private String title;
    private List<EmisApiId> apiIdList;

    EmisApiIdAdvanced(String title, List<EmisApiId> apiIdList) {
        this.title = title;
        this.apiIdList = apiIdList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Trace: T200_7001_01 is absent from GET's list and present in PUT's, so PUT is returned and
     * getTitle gives "입력".
     */
    public static EmisApiIdAdvanced findByApiId(final EmisApiId emisApiId) {
        return Arrays.stream(EmisApiIdAdvanced.values()).filter(new Predicate<EmisApiIdAdvanced>() {
            @Override
            public boolean test(EmisApiIdAdvanced compare) {
                return compare.hasApiId(emisApiId);
            }
        })
            .findAny()
            .orElse(EMPTY)
            ;
    }

    public boolean hasApiId(final EmisApiId emisApiId) {
        return this.apiIdList.stream().anyMatch(new Predicate<EmisApiId>() {
            @Override
            public boolean test(EmisApiId compare) {
                // Equality is checked on the argument, so a null id throws NullPointerException
                // once GET's non-empty list is scanned.
                return emisApiId.equals(compare);
            }
        });
    }
}
