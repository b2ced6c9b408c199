/*
 * Tests the four EmisConsumer calls against the mock server: get for manifest lookups, getPrc and
 * getBas for further lookups, and put for reports. Each positive test queues one answer and calls
 * the consumer. It then reads the recorded request to check the method, the path and the JSON
 * fields. Negative tests expect a 9011 answer or null, with no request sent.
 */
package mb.fw.restapi.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import mb.fw.restapi.message.T200_5001_01_ListReq;

public class EmisConsumerTest extends MockServerSupport {

	@Test
	public void mainPrintsNewEmitterManifests() throws Exception {
		answer(1);
		assertTrue(printed(EmisConsumer.class).contains("resultCode=0000"));

		Map<String, Object> body = received("POST", "/selectT200_4001_01");
		assertLookupDefaults(body, "N");
		// Filters left null are expected to be absent from the JSON body, not sent with a null
		// value.
		assertFalse(body.containsKey("manf_nums"));
		assertFalse(body.containsKey("period_from_date"));
	}

	@Test
	public void changeRequestCarriesNumbersPageAndPeriod() throws Exception {
		answer(1);
		// The 9011 cases below reject manifest numbers, page and period with req_type N; with A
		// they pass into the body.
		assertAnswered(new EmisConsumer().get("T200_4001_05", "2043827165", "A", "2", "20200101", "20201231", "Y"));
		Map<String, Object> body = received("POST", "/selectT200_4001_05");
		assertEquals("2043827165", body.get("manf_nums"));
		assertEquals("2", body.get("page_no"));
		assertEquals("20200101", body.get("period_from_date"));
		assertEquals("20201231", body.get("period_to_date"));
	}

	@Test
	public void wrongArgumentsAre9011AndNothingIsSent() {
		EmisConsumer consumer = new EmisConsumer();
		assert9011(consumer.get("API-IFR-EG-999", null, null, null, null, null, null));
		assert9011(consumer.get("API-IFR-EP-001", null, null, null, null, null, null));
		assert9011(consumer.get("API-IFR-EG-001", "2043827165", "N", null, null, null, null));
		assert9011(consumer.get("API-IFR-EG-001", null, "X", null, null, null, null));
		assert9011(consumer.get("API-IFR-EG-001", null, "N", "2", null, null, null));
		assert9011(consumer.get("API-IFR-EG-001", null, "N", null, "20200101", "20201231", null));
		// getPrc and getBas with a report id are rejected the same way.
		assert9011(consumer.getPrc("API-IFR-EP-001", null, null, null, null, null, null, null, null));
		assert9011(consumer.getBas("API-IFR-EP-001", null, null));
		assertEquals(0, server.getRequestCount());
	}

	@Test
	public void priceLookupCarriesOnlyGivenFilters() throws Exception {
		answer(1);
		// Given values become wste_code, gntp, wste_type and period_from_date. A field not given,
		// such as remk, must be left out, and page_no still defaults to N.
		assertAnswered(new EmisConsumer().getPrc("API-IFR-EG-009", "51-01-01", "01", null, "1", null, "20200101", "20201231", null));
		Map<String, Object> body = received("POST", "/selectT200_6001_01");
		assertEquals("51-01-01", body.get("wste_code"));
		assertEquals("01", body.get("gntp"));
		assertEquals("1", body.get("wste_type"));
		assertEquals("20200101", body.get("period_from_date"));
		assertEquals("N", body.get("page_no"));
		assertFalse(body.containsKey("remk"));
	}

	@Test
	public void baseDataLookupCarriesFirmName() throws Exception {
		answer(1);
		// The id API-IFR-EG-012 is expected to map to the path selectT200_6001_04, so the id text
		// and the path need not match.
		assertAnswered(new EmisConsumer().getBas("API-IFR-EG-012", null, "한국환경"));
		Map<String, Object> body = received("POST", "/selectT200_6001_04");
		assertEquals("한국환경", body.get("firm_name"));
		assertEquals("N", body.get("page_no"));
	}

	@Test
	public void reportSendsMessageWithCertKey() throws Exception {
		answer(1);
		T200_5001_01_ListReq message = new T200_5001_01_ListReq();
		message.setManf_nums("2043827165");
		message.setWste_code("51-01-01");
		// The body must hold the message fields plus api_cert_key, which comes from the settings
		// value TEST-CERT-KEY.
		assertAnswered(new EmisConsumer().put("API-IFR-EP-001", message));

		Map<String, Object> body = received("PUT", "/insertT200_5001_01");
		assertEquals("2043827165", body.get("manf_nums"));
		assertEquals("51-01-01", body.get("wste_code"));
		assertEquals("TEST-CERT-KEY", body.get("api_cert_key"));

		answer(1);
		// Even an empty message must carry the cert key.
		assertAnswered(new EmisConsumer().put("API-IFR-EP-001", new T200_5001_01_ListReq()));
		assertEquals("TEST-CERT-KEY", received("PUT", "/insertT200_5001_01").get("api_cert_key"));

		// A lookup id passed to put gives null; the count of 2 shows this third call sent nothing.
		assertNull(new EmisConsumer().put("API-IFR-EG-001", message));
		assertEquals(2, server.getRequestCount());
	}
}
