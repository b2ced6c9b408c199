/*
 * Tests TranConsumer against the mock server. Its main program is expected to send a report by
 * PUT, and the first test checks that report's fields. Other tests cover a report from an empty
 * message, a lookup id refused by put, default lookup fields and the 9011 argument checks. The
 * rest check which fields getPrc and getBas put in the body.
 */
package mb.fw.restapi.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import mb.fw.restapi.message.T300_5001_01_ListReq;

public class TranConsumerTest extends MockServerSupport {

	@Test
	public void mainReportsHandover() throws Exception {
		answer(1);
		assertTrue(printed(TranConsumer.class).contains("resultCode=0000"));

		Map<String, Object> body = received("PUT", "/insertT300_5001_01");
		// This entn_lkcd differs from the 100000001 that lookups carry, while api_cert_key is
		// still the settings value.
		assertEquals("200002262", body.get("entn_lkcd"));
		assertEquals("2043827165", body.get("manf_nums"));
		assertEquals("홍길동", body.get("give_chrg_name"));
		assertEquals("TEST-CERT-KEY", body.get("api_cert_key"));
	}

	@Test
	public void emptyReportCarriesCertKey() throws Exception {
		answer(1);
		assertAnswered(new TranConsumer().put("API-IFR-TP-001", new T300_5001_01_ListReq()));
		assertEquals("TEST-CERT-KEY", received("PUT", "/insertT300_5001_01").get("api_cert_key"));
	}

	@Test
	public void lookupIdIsRefusedForReport() {
		// put with a lookup id returns null and sends no request.
		assertNull(new TranConsumer().put("API-IFR-TG-001", new T300_5001_01_ListReq()));
		assertEquals(0, server.getRequestCount());
	}

	@Test
	public void lookupSendsDefaults() throws Exception {
		answer(1);
		// With every filter null, only the lookup defaults appear and manf_nums is left out.
		assertAnswered(new TranConsumer().get("API-IFR-TG-001", null, null, null, null, null, null));
		Map<String, Object> body = received("POST", "/selectT300_4001_05");
		assertLookupDefaults(body, "N");
		assertFalse(body.containsKey("manf_nums"));
	}

	@Test
	public void wrongArgumentsAre9011AndNothingIsSent() {
		TranConsumer consumer = new TranConsumer();
		assert9011(consumer.get("API-IFR-TG-999", null, null, null, null, null, null));
		assert9011(consumer.get("API-IFR-TP-001", null, null, null, null, null, null));
		assert9011(consumer.get("API-IFR-TG-001", "2043827165", "N", null, null, null, null));
		assert9011(consumer.get("API-IFR-TG-001", null, "X", null, null, null, null));
		assert9011(consumer.get("API-IFR-TG-001", null, "N", "2", null, null, null));
		assert9011(consumer.get("API-IFR-TG-001", null, "N", null, "20200101", "20201231", null));
		// Here getPrc takes seven arguments and getBas five; with a report id, each must give
		// 9011.
		assert9011(consumer.getPrc("API-IFR-TP-001", null, null, null, null, null, null));
		assert9011(consumer.getBas("API-IFR-TP-001", null, null, null, null));
		assertEquals(0, server.getRequestCount());
	}

	@Test
	public void priceLookupCarriesOnlyGivenFilters() throws Exception {
		answer(1);
		// The bare id T300_6001_01 is expected to become the path directly, while API-IFR ids also
		// work, as with API-IFR-TG-010 becoming selectT300_6001_04 below.
		assertAnswered(new TranConsumer().getPrc("T300_6001_01", "51-01-01", null, "1", null, "20200101", "20201231"));
		Map<String, Object> body = received("POST", "/selectT300_6001_01");
		assertEquals("51-01-01", body.get("wste_code"));
		assertEquals("1", body.get("wste_type"));
		assertEquals("20201231", body.get("period_to_date"));
		// A null argument must leave gntp out of the body instead of sending it empty.
		assertFalse(body.containsKey("gntp"));
	}

	@Test
	public void baseDataLookupCarriesGivenFields() throws Exception {
		answer(1);
		assertAnswered(new TranConsumer().getBas("API-IFR-TG-010", null, "1", "한국운반", "2"));
		Map<String, Object> body = received("POST", "/selectT300_6001_04");
		assertEquals("1", body.get("chrg"));
		assertEquals("한국운반", body.get("firm_name"));
		assertEquals("2", body.get("rel_rpt_gb"));
	}
}
