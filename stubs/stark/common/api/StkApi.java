// Stand-in for the maker's framework class stark.common.api.StkApi: builds the paging parameters
// sent with resource list requests.
package stark.common.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class StkApi {

    /** Returns {"page": page, "pageSize": pageSize} as query parameters. */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }
}
