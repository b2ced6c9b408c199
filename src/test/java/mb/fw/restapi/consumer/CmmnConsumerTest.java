/*
 * Tests CmmnConsumer against the mock server from MockServerSupport. The tests cover its main
 * program, the body of a lookup with a period, arguments that must give a 9011 answer without any
 * request, and a report id that put refuses.
 */
package mb.fw.restapi.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class CmmnConsumerTest extends MockServerSupport {

	@Test
	public void mainPrintsBothCommonCodeAnswers() throws Exception {
		answer(2);
		String output = printed(CmmnConsumer.class);
		// split gives one more piece than there are matches, so subtracting one counts the printed
		// answers; both queued answers must appear.
		assertEquals(2, output.split("resultCode=0000").length - 1);

		Map<String, Object> body = received("POST", "/selectT100_3001_00");
		assertLookupDefaults(body, "A");
		// The second recorded request is taken after the first, in the order the server received
		// them.
		assertEquals("A", received("POST", "/selectT100_3001_02").get("req_type"));
	}

	@Test
	public void periodIsSentWithChangeRequest() throws Exception {
		answer(1);
		// With req_type A, the period and the include flag are accepted; the last 9011 case below
		// rejects the same period with N.
		assertAnswered(new CmmnConsumer().get("T100_3001_00", null, "A", null, "20200101", "20201231", "Y"));
		Map<String, Object> body = received("POST", "/selectT100_3001_00");
		assertEquals("20200101", body.get("period_from_date"));
		assertEquals("20201231", body.get("period_to_date"));
		assertEquals("Y", body.get("subcd_include_yn"));
	}

	@Test
	public void wrongArgumentsAre9011AndNothingIsSent() {
		CmmnConsumer consumer = new CmmnConsumer();
		assert9011(consumer.get("API-IFR-CG-999", null, "A", null, null, null, null));
		assert9011(consumer.get("API-IFR-CG-001", null, "N", null, null, null, null));
		assert9011(consumer.get("API-IFR-CG-000", "2043827165", "A", null, null, null, null));
		assert9011(consumer.get("API-IFR-CG-000", null, "X", null, null, null, null));
		assert9011(consumer.get("API-IFR-CG-000", null, "A", "1", null, null, null));
		assert9011(consumer.get("API-IFR-CG-000", null, "N", null, "20200101", "20201231", null));
		// Every invalid combination above must be rejected before any HTTP call, so the server
		// records nothing.
		assertEquals(0, server.getRequestCount());
	}

	@Test
	public void reportIsRefused() {
		assertNull(new CmmnConsumer().put("API-IFR-CG-000", new Object()));
		assertEquals(0, server.getRequestCount());
	}
}
