/*
 * Sends requests to the Cmmn endpoints of a REST service whose base URL and credentials come from
 * a ClientConfigureLoader held by each consumer. get resolves the API id and checks the query
 * arguments in a fixed order. It then POSTs a JSON map carrying the linkage code and certificate
 * key to the base URL plus "/select" plus the id. put sends a caller's object as JSON with PUT to
 * "/insert" plus the id. Both parse the reply body into a Map. When get finds a broken rule it
 * returns a fixed JSON string with resultCode 9011, and any exception in either method yields
 * null.
 */
package mb.fw.restapi.consumer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mb.fw.restapi.apiid.CmmnApiId;
import mb.fw.restapi.apiid.CmmnApiIdAdvanced;
import mb.fw.restapi.common.ClientConfigureLoader;
import mb.fw.restapi.common.HttpClientUtils;

public class CmmnConsumer {
	private Gson gson = new Gson();
	/**
	 * Read once per consumer, so later edits to client.properties need a new consumer.
	 */
	private ClientConfigureLoader properties = new ClientConfigureLoader();
	
	/**
	 * The first broken rule returns its 9011 string and nothing is sent, so the return value is a
	 * String on rejection, a Map on a parsed reply, or null on any exception.
	 */
	public Object get(String apiId, String manfNums, String reqType, String pageNo, String fromDate, String toDate, String subcdIncludeYn) {
		Object responseObject = null;
		try {
			String requestURL = properties.requestURL;
			// fromString is tried first, and getCmmnApiId is the fallback when it yields null.
			// Only ids whose advanced entry is named GET pass the check below.
			CmmnApiId cmmnApiId = CmmnApiId.fromString(apiId);
			
			if(cmmnApiId == null) {
				cmmnApiId = CmmnApiId.getCmmnApiId(apiId);
			}
			
			if(cmmnApiId == null || !"GET".equals(CmmnApiIdAdvanced.findByApiId(cmmnApiId).name())) {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"\uc798\ubabb\ub41c '\uc815\ubcf4\uc5f0\uacc4ID' \ub610\ub294 '\uc778\ud130\ud398\uc774\uc2a4ID' \uc785\ub2c8\ub2e4.\"}";
			}
			
			// The id is concatenated through its toString form after the configured base URL.
			requestURL += "/select" + cmmnApiId;
			
			// This interface accepts only reqType A, so a null or empty reqType is rejected here,
			// even though it would otherwise default to N further down.
			if("T100_3001_02".equals(cmmnApiId.name()) && !"A".equals(reqType)) {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"'\uc694\uccad \uad6c\ubd84'\uc774 \ud56d\uc0c1 '\uc804\uccb4(A)'\uc778 \uc778\ud130\ud398\uc774\uc2a4 \uc785\ub2c8\ub2e4.\"}";
			}
			
			Map reqMap = new HashMap();
			reqMap.put("entn_lkcd", properties.entnLkcd);
			reqMap.put("api_cert_key", properties.apiCertKey);
			
			// Any non-empty manfNums is rejected, so this method never sends manf_nums.
			if(manfNums != null && !"".equals(manfNums)) {
				return "{\"resultCode\":\"9011\",\"resultMessage\":\"'\uc778\uacc4\ubc88\ud638'\ub97c \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 \uc778\ud130\ud398\uc774\uc2a4 \uc785\ub2c8\ub2e4.\"}";
			}
			
			// reqType must be N or A when given. A null or empty value is sent as N.
			if(reqType != null && !"".equals(reqType)) {
				if(!"N".equals(reqType) && !"A".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"\uc798\ubabb\ub41c '\uc694\uccad \uad6c\ubd84' \uc785\ub2c8\ub2e4.\"}";
				}
				
				reqMap.put("req_type", reqType);
			}else {
				reqMap.put("req_type", "N");
			}
			
			// pageNo may only be N, and an absent value also becomes N. For example, pageNo 2
			// returns the 9011 string.
			if(pageNo != null && !"".equals(pageNo)) {
				if(!"N".equals(pageNo)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'\ud398\uc774\uc9c0 \ubc88\ud638' \ubbf8\uc0ac\uc6a9 \uc778\ud130\ud398\uc774\uc2a4 \uc785\ub2c8\ub2e4.\"}";
				}
				
				reqMap.put("page_no", pageNo);
			}else {
				reqMap.put("page_no", "N");
			}
			
			// The dates are sent only as a non-empty pair, and one date alone is ignored. They are
			// refused when reqType is exactly N, but accepted when reqType was null or empty, even
			// though req_type was defaulted to N above.
			if(fromDate != null && !"".equals(fromDate) && toDate != null && !"".equals(toDate)) {
				if("N".equals(reqType)) {
					return "{\"resultCode\":\"9011\",\"resultMessage\":\"'\uc694\uccad \uad6c\ubd84'\uc774 '\uc2e0\uaddc(N)'\uc774\uba74 \uc870\ud68c \uae30\uac04 \ubbf8\uc0ac\uc6a9 \uc778\ud130\ud398\uc774\uc2a4 \uc785\ub2c8\ub2e4.\"}";
				}
				
				reqMap.put("period_from_date", fromDate);
				reqMap.put("period_to_date", toDate);
			}
			
			if(subcdIncludeYn != null && !"".equals(subcdIncludeYn)) {
				reqMap.put("subcd_include_yn", subcdIncludeYn);
			}else {
				reqMap.put("subcd_include_yn", "N");
			}
			
			// A new client is built per call with a 60-second read timeout. The other timeouts
			// keep OkHttp's defaults.
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			Request request = new Request.Builder()
			    	.url(requestURL)
			    	.post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(reqMap)))
			    	.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			Response response = client.newCall(request).execute();
			
			// The body is parsed whatever the HTTP status. A body that is not JSON throws, and the
			// method returns null.
			responseObject = gson.fromJson(response.body().string(), Map.class);
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return responseObject;
	}
	
    /**
     * Unlike get, an id that is missing or not a PUT entry throws inside the try, so the caller
     * receives null rather than a 9011 string.
     */
    public Object put(String apiId, Object message) {
    	Object responseObject = null;
    	try {
    		String requestURL = properties.requestURL;
			CmmnApiId cmmnApiId = CmmnApiId.fromString(apiId);
			
			if(cmmnApiId == null) {
				cmmnApiId = CmmnApiId.getCmmnApiId(apiId);
			}
			
			if(cmmnApiId == null || !"PUT".equals(CmmnApiIdAdvanced.findByApiId(cmmnApiId).name())) {
				throw new Exception("\uc798\ubabb\ub41c \uc815\ubcf4\uc5f0\uacc4ID \ub610\ub294 \uc778\ud130\ud398\uc774\uc2a4ID \uc785\ub2c8\ub2e4.");
			}
			
			requestURL += "/insert" + cmmnApiId;
			
			OkHttpClient client = new OkHttpClient();
			client.setReadTimeout(60, TimeUnit.SECONDS);
			
			// message must serialize to a JSON object, such as a map or bean, or getAsJsonObject
			// throws and null is returned. api_cert_key is added, or overwrites a field of that
			// name, while entn_lkcd is not sent.
			JsonObject reqJson = gson.toJsonTree(message).getAsJsonObject();
			reqJson.addProperty("api_cert_key", properties.apiCertKey);
			Request request = new Request.Builder()
			    	.url(requestURL)
			    	.put(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(reqJson)))
			    	.build();
			
			HttpClientUtils.sslBasicAuthConfig(client, properties.userId, properties.password);
			Response response = client.newCall(request).execute();
			
			responseObject = gson.fromJson(response.body().string(), Map.class);
    	}catch(Exception e) {
    		e.printStackTrace();
    	}
    	
    	return responseObject;
    }
    
	/**
	 * Manual check that calls get for two ids with reqType A and pageNo N.
	 */
	public static void main(String[] args) {
		CmmnConsumer consumer = new CmmnConsumer();
		System.out.println(consumer.get("API-IFR-CG-000", null, "A", "N", null, null, null));
		System.out.println(consumer.get("API-IFR-CG-001", null, "A", "N", null, null, null));
	}
}
