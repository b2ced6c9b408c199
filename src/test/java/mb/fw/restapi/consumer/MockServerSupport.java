/*
 * Base class for the consumer tests. Before each test it starts a MockWebServer on port 18081, and
 * after each test it shuts that server down, so every test starts with an empty queue and a
 * request count of zero. A test queues answers with answer, calls a consumer, then uses received
 * to take the recorded requests in arrival order and check them. assertAnswered and assert9011
 * check the shape of the result.
 */
package mb.fw.restapi.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;

import com.google.gson.Gson;
import com.squareup.okhttp.Credentials;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

/**
* 테스트용 API 서버 (src/test/resources/client.properties 의 localhost:18081)
*/
public abstract class MockServerSupport {
	/**
	 * Canned success body with one data row; every queued answer returns this text.
	 */
	protected static final String OK = "{\"resultCode\":\"0000\",\"resultMessage\":\"OK\",\"data\":[{\"manf_nums\":\"1\"}]}";

	protected MockWebServer server;
	private Gson gson = new Gson();

	@Before
	public void startServer() throws Exception {
		server = new MockWebServer();
		// The fixed port must match the URL the consumers are configured with; if another process
		// holds the port, start throws.
		server.start(18081);
	}

	@After
	public void stopServer() throws Exception {
		server.shutdown();
	}

	protected void answer(int count) {
		for(int i = 0; i < count; i++) {
			server.enqueue(new MockResponse().setBody(OK));
		}
	}

	/** 서버가 받은 요청의 메서드, 경로, Basic 인증 확인 후 JSON 본문 반환 */
	protected Map<String, Object> received(String method, String path) throws Exception {
		// Waits at most five seconds; if no request arrived, takeRequest returns null and the next
		// line fails.
		RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
		assertEquals(method, request.getMethod());
		assertEquals("/api" + path, request.getPath());
		assertEquals(Credentials.basic("tester", "secret"), request.getHeader("Authorization"));
		// Gson parses the body into a plain map, so tests compare fields as strings.
		return gson.fromJson(request.getBody().readUtf8(), Map.class);
	}

	/** 조회 기본 항목: 기업연계코드, API인증키, 요청 구분, 페이지 번호 N, 하위분류 포함 여부 N */
	protected void assertLookupDefaults(Map<String, Object> body, String reqType) {
		assertEquals("100000001", body.get("entn_lkcd"));
		assertEquals("TEST-CERT-KEY", body.get("api_cert_key"));
		assertEquals(reqType, body.get("req_type"));
		assertEquals("N", body.get("page_no"));
		assertEquals("N", body.get("subcd_include_yn"));
	}

	protected void assertAnswered(Object response) {
		// The cast expects a successful consumer call to return the parsed answer as a Map.
		assertEquals("0000", ((Map<?, ?>) response).get("resultCode"));
	}

	protected void assert9011(Object response) {
		// Compares the text form of the response, so a rejected call passes only if it renders as
		// JSON beginning with resultCode 9011.
		assertTrue(String.valueOf(response), String.valueOf(response).startsWith("{\"resultCode\":\"9011\""));
	}

	/** 프로그램(main) 실행 후 출력 반환 */
	protected String printed(Class<?> program) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			// Calls the static main with an empty array; the cast to Object keeps the array from
			// being spread as varargs.
			program.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			// Restores the real stdout even if main throws, so later output is not captured.
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}
}
