/*
 * Sorts CmmnApiId values into a GET group titled "조회" plus PUT and EMPTY groups, whose lists are
 * both empty. findByApiId asks each group's hasApiId and falls back to EMPTY, so with the lists as
 * they stand both constants resolve to GET.
 */
package mb.fw.restapi.apiid;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public enum CmmnApiIdAdvanced {
    GET("조회", Arrays.asList(
            CmmnApiId.T100_3001_02
            , CmmnApiId.T100_3001_00
    ))
    , PUT("입력", Collections.emptyList())
    , EMPTY("없음", Collections.emptyList())
    ;

    private String title;
    private List<CmmnApiId> apiIdList;

    CmmnApiIdAdvanced(String title, List<CmmnApiId> apiIdList) {
        this.title = title;
        this.apiIdList = apiIdList;
    }

    public String getTitle() {
        return title;
    }

    public static CmmnApiIdAdvanced findByApiId(final CmmnApiId cmmnApiId) {
        return Arrays.stream(CmmnApiIdAdvanced.values()).filter(new Predicate<CmmnApiIdAdvanced>() {
            @Override
            public boolean test(CmmnApiIdAdvanced compare) {
                return compare.hasApiId(cmmnApiId);
            }
        })
            .findAny()
            .orElse(EMPTY)
            ;
    }

    public boolean hasApiId(final CmmnApiId cmmnApiId) {
        return this.apiIdList.stream().anyMatch(new Predicate<CmmnApiId>() {
            @Override
            public boolean test(CmmnApiId compare) {
                // Calls equals on the argument, so a null id throws NullPointerException as soon
                // as a non-empty list is scanned; the empty PUT and EMPTY lists never reach this
                // call.
                return cmmnApiId.equals(compare);
            }
        });
    }
}
