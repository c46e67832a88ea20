/*
 * Builds one HTTP request, writes a multipart/form-data body, sends it and keeps the status code
 * and response bytes. The constructor opens the connection and, for POST, the body stream; the add
 * methods then append parts in call order. excecute closes the body with the final boundary, reads
 * the response and disconnects, so each instance serves a single request. For GET the writer stays
 * null and the part methods only log and return, except addJsonPart, which writes to the
 * connection directly.
 */
package utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class HttpConnUtil {
	private final String TAG = HttpConnUtil.class.getSimpleName();
    public final boolean GET=false;
	/**
	 * Separates the parts; a clock reading of 12345 ms would give ===12345===. The same text is
	 * sent in the Content-Type header and before every part.
	 */
	private final String boundary;
    private static final String LINE_FEED = "\r\n";
    private HttpURLConnection httpConn;
    private String charset;
    /**
     * outputStream and writer wrap the same stream and are set together, only for POST. Text goes
     * through writer and file bytes go straight to outputStream, so the writer must be flushed
     * first or its buffered headers would land after the file data.
     */
    private OutputStream outputStream;
    private PrintWriter writer;
    
    /**
     * Both stay at their initial values, 0 and null, until excecute reads the status and the whole
     * response body.
     */
    private int mResponseCode;
    private byte[] mOutPutByte=null;
    
    public enum METHOD {
    	 GET,POST;
    }

     
    public HttpConnUtil(String requestURL,String charset,METHOD method,int connectTimeout,int readTimeOut)
            throws IOException {
        this.charset = charset;
         
        // creates a unique boundary based on time stamp
        boundary = "===" + System.currentTimeMillis() + "===";
         
        URL url = new URL(requestURL);
        Log.d(TAG, "url: " + requestURL);
        
        httpConn = (HttpURLConnection) url.openConnection();
        httpConn.setUseCaches(false);
        // Only METHOD.GET turns output off; any other value, null included, is treated as POST.
        boolean isPOST=(method!=METHOD.GET);
        httpConn.setDoOutput(isPOST);
        httpConn.setDoInput(true);
        httpConn.setRequestProperty("Content-Type",
                "multipart/form-data; boundary=" + boundary);
        httpConn.setConnectTimeout(connectTimeout);
        httpConn.setReadTimeout(readTimeOut);
         
        if (isPOST){
	        // getOutputStream connects, which is why every request property is set before it;
	        // HttpURLConnection rejects a property set after connecting.
	        outputStream = httpConn.getOutputStream();
	        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset),true);
        }
    }
    /**
     * The shorter constructors default to UTF-8, POST and CONNECTION_TIMEOUT for both timeouts;
     * this one takes both timeouts from the caller.
     */
    public HttpConnUtil(String requestURL,int connectTimeout,int readTimeOut)
            throws IOException {
    	this(requestURL, "UTF-8", METHOD.POST,connectTimeout,readTimeOut);
    }
    public HttpConnUtil(String requestURL,METHOD method)
            throws IOException {
    	this(requestURL, "UTF-8", method,GlobalConstants.CONNECTION_TIMEOUT,GlobalConstants.CONNECTION_TIMEOUT);
    }
    public HttpConnUtil(String requestURL)
            throws IOException {
    	this(requestURL, "UTF-8", METHOD.POST,GlobalConstants.CONNECTION_TIMEOUT,GlobalConstants.CONNECTION_TIMEOUT);
    }
    public HttpConnUtil(String requestURL,String charset)
            throws IOException {
    	this(requestURL, charset, METHOD.POST,GlobalConstants.CONNECTION_TIMEOUT,GlobalConstants.CONNECTION_TIMEOUT);
    }
     
     
   
    public void addFormField(String name, String value) {
    	if (writer==null){
			Log.d(TAG,"addFormField return due to writer = null");
			return;
    	}
        // For name a and value b this writes --boundary, the Content-Disposition and text/plain
        // headers, a blank line, then b, each line ending in CRLF.
        writer.append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"" + name + "\"")
                .append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=" + charset).append(
                LINE_FEED);
        writer.append(LINE_FEED);
        writer.append(value).append(LINE_FEED);
        writer.flush();
    }
     
    
    public void addFilePart(String fieldName, File uploadFile,String mimes)
			throws IOException {
		if (writer==null){
			Log.d(TAG,"addFilePart return due to writer = null");
			return;
		}
		try {
			String fileName = uploadFile.getName();
			writer.append("--" + boundary).append(LINE_FEED);
			writer.append(
					"Content-Disposition: form-data; name=\"" + fieldName
							+ "\"; filename=\"" + fileName + "\"").append(
					LINE_FEED);
			writer.append("Content-Type: " + mimes).append(LINE_FEED);
			writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
			writer.append(LINE_FEED);
			writer.flush();

			FileInputStream inputStream = new FileInputStream(uploadFile);
			byte[] buffer = new byte[4096];
			int bytesRead = -1;
			int count=0;
			try {
				// Copies in 4096-byte chunks while count totals the bytes sent; a 10000-byte file
				// is read as 4096, 4096 and 1808.
				while ((bytesRead = inputStream.read(buffer)) != -1) {
					count+=bytesRead;
					outputStream.write(buffer, 0, bytesRead);
				}
				outputStream.flush();
			} finally {
				inputStream.close();
			}
			Log.d(TAG, "addFilePart count:"+count);
			// Ends the file data so the next boundary starts on its own line.
			writer.append(LINE_FEED);
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
			// Rethrown after printing, whereas the addPart wrappers swallow it, so only direct
			// callers see the failure.
			throw e;
		}
	}
    public void addPart(String fieldName, File uploadFile,String mimes){
    	 try {
			addFilePart(fieldName, uploadFile, mimes);
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    /**
     * Writes JSON straight to the connection stream with no boundary, in the constructor's
     * charset, then closes it.
     */
    public void addJsonPart(String json){
    	try {
			// Encodes the text with the constructor's charset. On a GET instance getOutputStream
			// throws ProtocolException, which is printed and dropped.
			DataOutputStream dos = new DataOutputStream( httpConn.getOutputStream() );
			dos.write(json.getBytes(charset));
			dos.flush();
            dos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    public void addPart(String fieldName,String value){
   	 addFormField(fieldName, value);
    }
    public void addPart(String fieldName,ContentBody contentBody){
    	// A StringBody is rendered to bytes, turned back into text by toString() with the platform
    	// default charset, then written as a form field. A FileBody becomes a file part, and any
    	// other body type writes nothing.
    	if (contentBody instanceof StringBody){
    		ByteArrayOutputStream byte_out= new ByteArrayOutputStream();
    		try {
				contentBody.writeTo(byte_out);
				addFormField(fieldName, byte_out.toString());
				byte_out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
    	}else if (contentBody instanceof FileBody){
    		FileBody fileBody=(FileBody)contentBody;
    		try {
				addFilePart(fieldName, fileBody.getFile(),fileBody.getMimeType());
			} catch (IOException e) {
				e.printStackTrace();
			}
    	}else{
    		Log.d(TAG,"addPart not supported yet"+contentBody.getClass().getSimpleName());
    	}
    }
 
    /**
     * Writes a "name: value" header line into the request body.
     * @param name - name of the header field
     * @param value - value of the header field
     */
    public void addHeaderField(String name, String value) {
    	if (writer==null){
			Log.d(TAG,"addHeaderField return due to writer = null");
			return;
    	}
        // No boundary is added, so the line falls inside the last part written, or at the start of
        // the body if none was.
        writer.append(name + ": " + value).append(LINE_FEED);
        writer.flush();
    }
     
    /**
     * Reads a header of the server's response, not of the request.
     */
    public String getHeaderField(String name){
   	 return httpConn.getHeaderField(name);
   }
    
    public int getReponseCode(){
		 return mResponseCode;
	 }
    /**
     * Always decodes as UTF-8, whatever charset the constructor got, and gives an empty string
     * while no response bytes are stored.
     */
    public String getOuputStr(){
		 String out="";
		 if (mOutPutByte!=null){
			try {
				out=new String(mOutPutByte, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		 }
		 return out;
	 }
    /**
     * Returns the stored array itself, or null if no response was read.
     */
    public byte[] getOutputByte(){
		 return mOutPutByte;
	 }
   
    public void excecute()throws IOException{
    	// Treats only 200 as success when choosing which stream to read.
    	excecute(HttpURLConnection.HTTP_OK);
    }
    /**
     * Any Exception or Error below is printed and not rethrown, so callers learn of a failure
     * through getReponseCode and getOutputByte rather than the declared IOException.
     */
    public void excecute(int expected_code) throws IOException{
    	try{
        if (writer!=null){
	        // The CRLF that ended the last part goes before "--" + boundary + "--", which closes
	        // the body before the response is requested.
	        writer.append("--" + boundary + "--").append(LINE_FEED);
	        writer.close();
        }
      
        // checks server's status code first
        mResponseCode = httpConn.getResponseCode();
        
        InputStream result=null;
        // A status other than expected_code is read from the error stream, so excecute(201) on a
        // 200 reply reads the error stream. If that stream is null the read fails and is caught
        // below, leaving mOutPutByte unset.
        if (mResponseCode==expected_code){
        	result=new BufferedInputStream(httpConn.getInputStream(),10240);
        }else{
        	result=new BufferedInputStream(httpConn.getErrorStream(),10240);
        }
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		   byte[] buffer = new byte[10240];
		   int len = 0;
		   // Keeps reading until read returns 0 or -1, so the whole body is held in memory.
		   while ( (len = result.read(buffer)) > 0 ) {
		     baos.write(buffer, 0, len);
		   }
		   baos.flush();
        
		   mOutPutByte=baos.toByteArray(); 
		   // This copy, decoded with the platform default charset, feeds only the log line, which
		   // keeps at most 20 characters followed by ...
		   String out=baos.toString();
		   baos.close();
		   Log.i(TAG, "excecute response: "+mResponseCode+", out:"+(out.length()>20?(out.substring(0,20)+"..."):out));
        
    	}catch(Error e){
    		e.printStackTrace();
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		// Runs on every path, so this instance cannot send a second request.
    		httpConn.disconnect();
    	}
    }
}
