package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpConnUtilTest {
	private static final String CRLF = "\r\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private MockWebServer server;

	@Before
	public void setUp() throws Exception {
		server = new MockWebServer();
		server.start();
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	private String url() {
		return server.url(GlobalConstants.FORM_UPLOAD_SERVLET).toString();
	}

	private File file(String name, byte[] bytes) throws Exception {
		File f = tmp.newFile(name);
		Files.write(f.toPath(), bytes);
		return f;
	}

	/** The boundary named in the request's Content-Type. */
	private static String boundary(RecordedRequest request) {
		String type = request.getHeader("Content-Type");
		assertTrue(type, type.startsWith("multipart/form-data; boundary="));
		return type.substring("multipart/form-data; boundary=".length());
	}

	private static String body(RecordedRequest request) {
		return request.getBody().readString(StandardCharsets.ISO_8859_1);
	}

	private static String field(String boundary, String name, String value) {
		return "--" + boundary + CRLF + "Content-Disposition: form-data; name=\"" + name + "\"" + CRLF
				+ "Content-Type: text/plain; charset=UTF-8" + CRLF + CRLF + value + CRLF;
	}

	private static String filePart(String boundary, String name, String fileName, String mime, String bytes) {
		return "--" + boundary + CRLF + "Content-Disposition: form-data; name=\"" + name + "\"; filename=\""
				+ fileName + "\"" + CRLF + "Content-Type: " + mime + CRLF + "Content-Transfer-Encoding: binary"
				+ CRLF + CRLF + bytes + CRLF;
	}

	@Test
	public void multipartSubmissionSendsExactPartsAndReadsAnswer() throws Exception {
		server.enqueue(new MockResponse().setBody("stored"));
		File f = file("form.xml", new byte[] { '<', 'a', '/', '>', 0, (byte) 0xff });

		HttpConnUtil conn = new HttpConnUtil(url());
		conn.addPart("deviceID", "b");
		conn.addFilePart("xml_submission_file", f, "text/xml");
		conn.excecute();

		RecordedRequest request = server.takeRequest();
		assertEquals("POST", request.getMethod());
		String b = boundary(request);
		assertEquals(field(b, "deviceID", "b")
				+ filePart(b, "xml_submission_file", "form.xml", "text/xml", "<a/>\u0000\u00ff")
				+ "--" + b + "--" + CRLF, body(request));
		assertEquals(200, conn.getReponseCode());
		assertEquals("stored", conn.getOuputStr());
	}

	@Test
	public void contentBodiesSendStringAndFileOnly() throws Exception {
		server.enqueue(new MockResponse());
		File f = file("photo.jpg", new byte[] { 1, 2, 3 });

		HttpConnUtil conn = new HttpConnUtil(url());
		conn.addPart("name", new StringBody("value"));
		conn.addPart("other", new ByteArrayBody(new byte[] { 9 }, "skip.bin"));
		conn.addPart("photo", new FileBody(f, "image/jpeg"));
		conn.excecute();

		RecordedRequest request = server.takeRequest();
		String b = boundary(request);
		assertEquals(field(b, "name", "value") + filePart(b, "photo", "photo.jpg", "image/jpeg", "\u0001\u0002\u0003")
				+ "--" + b + "--" + CRLF, body(request));
	}

	@Test
	public void getSendsNoBodyAndReadsAnswer() throws Exception {
		server.enqueue(new MockResponse().setBody("list"));

		HttpConnUtil conn = new HttpConnUtil(url(), HttpConnUtil.METHOD.GET);
		conn.addPart("a", "b");
		conn.addFilePart("f", file("x.txt", new byte[] { 1 }), "text/plain");
		conn.addHeaderField("X-A", "b");
		conn.excecute();

		RecordedRequest request = server.takeRequest();
		assertEquals("GET", request.getMethod());
		assertEquals(0, request.getBodySize());
		assertEquals("list", conn.getOuputStr());
	}

	@Test
	public void jsonIsSentAsUtf8Bytes() throws Exception {
		server.enqueue(new MockResponse());
		String json = "{\"name\":\"Jos\u00e9\"}";

		HttpConnUtil conn = new HttpConnUtil(url());
		conn.addJsonPart(json);
		conn.excecute();

		RecordedRequest request = server.takeRequest();
		assertEquals(json, request.getBody().readUtf8());
	}

	@Test
	public void otherCodesReadTheirBodyAndHeaders() throws Exception {
		server.enqueue(new MockResponse().setResponseCode(404).setBody("no such form"));
		server.enqueue(new MockResponse().setResponseCode(201).setBody("created").addHeader("X-OpenRosa-Version", "1.0"));

		HttpConnUtil missing = new HttpConnUtil(url());
		missing.excecute();
		assertEquals(404, missing.getReponseCode());
		assertEquals("no such form", missing.getOuputStr());

		HttpConnUtil created = new HttpConnUtil(url());
		created.excecute(CommonConsts.RESPONSE_CODE_201);
		assertEquals(201, created.getReponseCode());
		assertEquals("created", created.getOuputStr());
		assertEquals("1.0", created.getHeaderField("X-OpenRosa-Version"));
	}

	@Test
	public void missingFileIsSkippedAndRequestStillGoesOut() throws Exception {
		server.enqueue(new MockResponse());

		HttpConnUtil conn = new HttpConnUtil(url());
		conn.addPart("a", "b");
		conn.addPart("f", new File(tmp.getRoot(), "gone.jpg"), "image/jpeg");
		conn.excecute();

		RecordedRequest request = server.takeRequest();
		assertTrue(body(request).startsWith(field(boundary(request), "a", "b")));
		assertEquals(200, conn.getReponseCode());
	}
}
