/*
 * Places the 8 TrtmApiId constants under 4001 in GET ("조회") and the 2 under 5001 in PUT ("입력"),
 * leaving EMPTY ("없음") empty as the fallback. findByApiId scans the groups through hasApiId, and
 * since the lists hold all 10 constants once each, any non-null constant resolves to GET or PUT.
 */
package mb.fw.restapi.apiid;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public enum TrtmApiIdAdvanced {
    GET("조회", Arrays.asList(
            TrtmApiId.T400_4001_05
            , TrtmApiId.T400_4001_12
            , TrtmApiId.T400_4001_13

            , TrtmApiId.T400_4001_15

            , TrtmApiId.T400_4001_20
            , TrtmApiId.T400_4001_21
            , TrtmApiId.T400_4001_22

            , TrtmApiId.T400_4001_35
    ))
    , PUT("입력", Arrays.asList(
            TrtmApiId.T400_5001_01
            , TrtmApiId.T400_5001_02
    ))
    , EMPTY("없음", Collections.emptyList())
    ;

    private String title;
    private List<TrtmApiId> apiIdList;

    TrtmApiIdAdvanced(String title, List<TrtmApiId> apiIdList) {
        this.title = title;
        this.apiIdList = apiIdList;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Example: T400_5001_02 is not in GET but is in PUT, so PUT is returned; a constant missing
     * from both lists would get EMPTY.
     */
    public static TrtmApiIdAdvanced findByApiId(final TrtmApiId trtmApiId) {
        return Arrays.stream(TrtmApiIdAdvanced.values()).filter(new Predicate<TrtmApiIdAdvanced>() {
            @Override
            public boolean test(TrtmApiIdAdvanced compare) {
                return compare.hasApiId(trtmApiId);
            }
        })
            .findAny()
            .orElse(EMPTY)
            ;
    }

    public boolean hasApiId(final TrtmApiId trtmApiId) {
        return this.apiIdList.stream().anyMatch(new Predicate<TrtmApiId>() {
            @Override
            public boolean test(TrtmApiId compare) {
                // A null argument throws NullPointerException here when GET's list is scanned.
                return trtmApiId.equals(compare);
            }
        });
    }
}
