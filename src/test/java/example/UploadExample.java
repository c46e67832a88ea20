package example;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import utils.GlobalConstants;
import utils.HttpConnUtil;

/**
 * Sends one form as the app does: mvn -q test -Dtest=UploadExample -Dserver=http://localhost:8080
 * -Dfile=README.md. Its name keeps a plain mvn test from running it.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadExample {

	@Test
	public void sendForm() throws Exception {
		HttpConnUtil conn = new HttpConnUtil(System.getProperty("server") + GlobalConstants.FORM_UPLOAD_SERVLET);
		conn.addPart("deviceID", "example-device");
		conn.addFilePart("xml_submission_file", new File(System.getProperty("file")), "application/octet-stream");
		conn.excecute();
		System.out.println(conn.getReponseCode());
		System.out.println(conn.getOuputStr());
	}
}
