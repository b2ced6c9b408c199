/*
 * Splits the TranApiId constants into GET ("조회": the 12 TG codes under 4001 and 6001) and PUT
 * ("입력": the 3 TP codes under 5001 and 7001), with EMPTY ("없음") holding none. The lists cover all
 * 15 constants once each, so findByApiId returns GET or PUT for any non-null constant and uses
 * EMPTY only as the orElse fallback.
 */
package mb.fw.restapi.apiid;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public enum TranApiIdAdvanced {
    GET("조회", Arrays.asList(
            TranApiId.T300_4001_05
            , TranApiId.T300_4001_11
            , TranApiId.T300_4001_12

            , TranApiId.T300_4001_20
            , TranApiId.T300_4001_21
            , TranApiId.T300_4001_34

            , TranApiId.T300_6001_01
            , TranApiId.T300_6001_02
            , TranApiId.T300_6001_03
            , TranApiId.T300_6001_04
            , TranApiId.T300_6001_05
            , TranApiId.T300_6001_06
    ))
    , PUT("입력", Arrays.asList(
            TranApiId.T300_5001_01

            , TranApiId.T300_7001_01
            , TranApiId.T300_7001_02
    ))
    , EMPTY("없음", Collections.emptyList())
    ;

    private String title;
    private List<TranApiId> apiIdList;

    TranApiIdAdvanced(String title, List<TranApiId> apiIdList) {
        this.title = title;
        this.apiIdList = apiIdList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Groups are checked in declaration order GET, PUT, EMPTY; for example T300_5001_01 is absent
     * from GET and found in PUT.
     */
    public static TranApiIdAdvanced findByApiId(final TranApiId tranApiId) {
        return Arrays.stream(TranApiIdAdvanced.values()).filter(new Predicate<TranApiIdAdvanced>() {
            @Override
            public boolean test(TranApiIdAdvanced compare) {
                return compare.hasApiId(tranApiId);
            }
        })
            .findAny()
            .orElse(EMPTY)
            ;
    }

    public boolean hasApiId(final TranApiId tranApiId) {
        // anyMatch stops at the first equal element and returns false for an empty list, which is
        // why EMPTY never matches.
        return this.apiIdList.stream().anyMatch(new Predicate<TranApiId>() {
            @Override
            public boolean test(TranApiId compare) {
                return tranApiId.equals(compare);
            }
        });
    }
}
