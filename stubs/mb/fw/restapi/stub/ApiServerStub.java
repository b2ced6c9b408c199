/*
 * 폐기물 인계서 REST API 서버의 대역(stand-in).
 * 실제 API 서버는 여기서 접속할 수 없으므로, 소비자(consumer)들이 호출하는 것만 갖춘 작은 서버입니다.
 * src/main/resources/client.properties 의 rest.request.url (localhost) 에서 요청을 받고,
 * 계정은 stubs/stub.properties, 처음 레코드는 stubs/records.json 에서 읽습니다.
 * 실행: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=mb.fw.restapi.stub.ApiServerStub
 */
package mb.fw.restapi.stub;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class ApiServerStub implements HttpHandler {

	private Gson gson = new Gson();
	private String basePath;
	private Properties account;
	/** 정보연계ID 별 레코드 **/
	private Map<String, List<Map<String, Object>>> records;
	/** 이미 응답한 레코드 (요청 구분 N 에서 제외) **/
	private Set<Map<String, Object>> given = Collections.newSetFromMap(new IdentityHashMap<Map<String, Object>, Boolean>());

	public ApiServerStub(String basePath, Properties account, Map<String, List<Map<String, Object>>> records) {
		this.basePath = basePath;
		this.account = account;
		this.records = records;
	}

	public static void main(String[] args) throws Exception {
		URL url = new URL(load("src/main/resources/client.properties").getProperty("rest.request.url"));
		Map<String, List<Map<String, Object>>> records;
		try (Reader reader = new InputStreamReader(new FileInputStream("stubs/records.json"), StandardCharsets.UTF_8)) {
			records = new Gson().fromJson(reader, new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
		}
		
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
		server.createContext("/", new ApiServerStub(url.getPath() + "/", load("stubs/stub.properties"), records));
		server.start();
		System.out.println("API server stub: " + url);
	}

	private static Properties load(String fileName) throws IOException {
		Properties properties = new Properties();
		try (Reader reader = new InputStreamReader(new FileInputStream(fileName), StandardCharsets.UTF_8)) {
			properties.load(reader);
		}
		return properties;
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String credential = account.getProperty("client.userid") + ":" + account.getProperty("client.password");
		if(!("Basic " + Base64.getEncoder().encodeToString(credential.getBytes(StandardCharsets.UTF_8))).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
			exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"restapi\"");
			send(exchange, 401, result("9401", "인증 정보가 올바르지 않습니다."));
			return;
		}
		
		String path = exchange.getRequestURI().getPath();
		String name = path.startsWith(basePath) ? path.substring(basePath.length()) : "";
		String method = exchange.getRequestMethod();
		boolean select = "POST".equals(method) && name.startsWith("select");
		if(!select && !("PUT".equals(method) && name.startsWith("insert"))) {
			send(exchange, 404, result("9404", "없는 인터페이스 입니다: " + method + " " + path));
			return;
		}
		String apiId = name.substring("select".length());	/** select / insert 뒤의 정보연계ID **/
		
		Map<String, Object> request;
		try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
			request = gson.fromJson(reader, new TypeToken<Map<String, Object>>() {}.getType());
		}
		if(request == null) {
			request = new LinkedHashMap<>();
		}
		
		if(!account.getProperty("client.apiCertKey").equals(request.get("api_cert_key"))) {
			send(exchange, 200, result("9001", "잘못된 'API인증키' 입니다."));
			return;
		}
		if(!account.getProperty("client.entnlkcd").equals(request.get("entn_lkcd"))) {
			send(exchange, 200, result("9002", "잘못된 '기업연계코드' 입니다."));
			return;
		}
		
		List<Map<String, Object>> held = records.get(apiId);
		if(held == null) {
			held = new ArrayList<>();
			records.put(apiId, held);
		}
		
		Map<String, Object> answer = result("0000", "정상 처리 되었습니다.");
		if(select) {
			answer.put("data", find(held, request));
		}else {
			/** 송신(PUT): 인증키를 뺀 메시지를 보관 **/
			request.remove("api_cert_key");
			held.add(request);
			answer.put("count", held.size());
		}
		send(exchange, 200, answer);
	}

	/** 요청의 각 항목과 (레코드에 있는 항목이면) 같은 레코드, 요청 구분 N 이면 이전에 응답하지 않은 것만 **/
	private List<Map<String, Object>> find(List<Map<String, Object>> held, Map<String, Object> request) {
		List<Map<String, Object>> found = new ArrayList<>();
		for(Map<String, Object> record : held) {
			boolean match = "A".equals(request.get("req_type")) || !given.contains(record);
			for(Map.Entry<String, Object> field : request.entrySet()) {
				if(record.containsKey(field.getKey()) && !record.get(field.getKey()).equals(field.getValue())) {
					match = false;
				}
			}
			if(match) {
				found.add(record);
			}
		}
		given.addAll(found);
		return found;
	}

	private Map<String, Object> result(String resultCode, String resultMessage) {
		Map<String, Object> result = new LinkedHashMap<>();
		result.put("resultCode", resultCode);
		result.put("resultMessage", resultMessage);
		return result;
	}

	private void send(HttpExchange exchange, int status, Map<String, Object> body) throws IOException {
		byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
