/*
 * A single background thread runs queued HTTP requests one at a time and hands each result to a
 * callback. Callers enqueue through httpRequestEx. run polls the concurrent queue, sleeping 500 ms
 * whenever it is empty, sends a GET when there is no post data and a form-encoded POST otherwise,
 * and turns the status and body into a JSONObject for jsonDataArrived. Exceptions are routed by
 * the request's format type. The static run flag controls the loop.
 */
package com.lorvaria.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.List;
import java.util.Queue;

import com.lorvaria.net.HttpResponseEx;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

public class NetManager extends Thread {
	private static NetManager instance = null;
	
    /**
     * Static, so setRun on any instance affects the loop; clearing it stops polling after the
     * current request, and getInstance keeps returning the same instance.
     */
    public static boolean run = true;
    
    public boolean isRun() {
		return run;
	}

	public void setRun(boolean run) {
		NetManager.run = run;
	}

	/**
	 * One queued request; m_type is consulted only when the request throws.
	 */
	public class CMDData {
		
        public static final byte FT_PLAIN = 0 ;
		public static final byte FT_XML = 1 ;
		public static final byte FT_STREAM = 2 ;
		public static final byte FT_JSON = 3 ;
		
		String m_path;
        byte m_type; // format type
        String m_strPostData;
        HttpResponseEx m_callback;
        
        public CMDData(String strPostData,String path,byte type,HttpResponseEx callback)
        {
        	m_path=path;
        	m_type=type;
        	m_strPostData=strPostData;
        	m_callback=callback;
        }
    }
    
    /**
     * A concurrent queue lets any thread offer requests while the worker thread polls.
     */
    private Queue<CMDData> m_list =new ConcurrentLinkedQueue<CMDData>();
	
	/**
	 * The thread starts as soon as it is constructed.
	 */
	public NetManager()
	{
		start();
	}
	/**
	 * Creates and starts the worker on the first call and returns that instance afterwards.
	 */
	public static NetManager getInstance(){
		if(instance==null){
			instance=new NetManager();
		}
		return instance;
	}
	
	@Override
    public void run()
    {
		while(run)
		{
			CMDData data=m_list.poll();
			if(data==null){
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
				}
				continue;
			}
			
			
			// A fresh client is built per request, with 30 s connect and read timeouts.
			HttpParams httpParams = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
			HttpConnectionParams.setSoTimeout(httpParams, 30000);   
			HttpProtocolParams.setUserAgent(httpParams, Tools.getUA()); 
			
		    HttpClient httpClient = new DefaultHttpClient(httpParams); 
		    
		    try
		    {
		        HttpResponse response;
		        // Null post data means GET; otherwise the data goes as the single form field
		        // "parm", plus "vercode".
		        if(data.m_strPostData==null)
		        {
		        	HttpGet httpGet=new HttpGet(data.m_path);
		        	response=httpClient.execute(httpGet);
		        }
		        else
		        {
		        	List<NameValuePair> params = new ArrayList<NameValuePair>();
		        	params.add(new BasicNameValuePair("parm",data.m_strPostData));
		        	params.add(new BasicNameValuePair("vercode",Tools.verCode+""));

		        	HttpPost httpPost=new HttpPost(data.m_path);
		        	httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		        	// Turning off Expect: 100-continue sends the body together with the headers.
		        	HttpProtocolParams.setUseExpectContinue(httpPost.getParams(), false);
		            response=httpClient.execute(httpPost);//发送请求，获取回应
		        }
		        
		        int ret=response.getStatusLine().getStatusCode();
	        	// Any non-200 reply becomes status "-1" with the code as err_msg, delivered
	        	// through jsonDataArrived whatever m_type is.
	        	if(ret != HttpStatus.SC_OK)//返回值不是 200
	        	{
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("status", "-1");
                    jsonObject.put("err_msg", ret);
	        		data.m_callback.jsonDataArrived(jsonObject);
	    			Log.e("sgrush","error:"+ret);
	        	}
	    		else
	    		{		                
	                // Lines are joined without newlines, decoded with the platform default
	                // charset.
	                BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
	                String result = "";
	                String line = "";
	                StringBuilder sBuilder = new StringBuilder(result);
	                while ((line = br.readLine()) != null) {
	                    sBuilder.append(line);
	                }
	                String strJson = sBuilder.toString();
	                try
	                {
	                    JSONObject jsonObject = new JSONObject(strJson); 
	                    data.m_callback.jsonDataArrived(jsonObject);
	                }
	                catch(JSONException e)
	                {
	                	e.printStackTrace();
	                	String ss=e.toString();
	                    // Keeps the text before the first colon, e.g. "org.json.JSONException:
	                    // Value..." becomes "org.json.JSONException"; with no colon after index 0,
	                    // substring(0,0) gives "".
	                    if(ss!=null)ss=ss.substring(0,ss.indexOf(":")>0?ss.indexOf(":"):0);
	                    JSONObject jsonObject = new JSONObject();
	                    jsonObject.put("status", "-1");
	                    jsonObject.put("err_msg", "返回数据错误!\n"+ss);
	                    data.m_callback.jsonDataArrived(jsonObject);
	                }

	    		}
	        }
	        catch(Exception e)
	        {
	        	e.printStackTrace();
	        	// Network errors land here, as do exceptions thrown by callbacks above; FT_XML has
	        	// no case, so those requests get no failure callback.
	        	switch(data.m_type){
	        	case CMDData.FT_PLAIN:
	        		data.m_callback.plainDataArrived(null);
	        		break;
	        	case CMDData.FT_STREAM:
	    		    data.m_callback.streamDataArrived(null,data.m_path);
	        		break;
	        	case CMDData.FT_JSON:
	        		JSONObject jsonObject = new JSONObject();
	        		try 
	        		{
	        			// "-8" marks a request that failed outright, apart from "-1" for a bad
	        			// status or unparsable body.
	        			jsonObject.put("status", "-8");
	        			String ss=e.toString();
	                    if(ss!=null)ss=ss.substring(0,ss.indexOf(":")>0?ss.indexOf(":"):0);
	        			jsonObject.put("err_msg", ss);
	        		} 
	        		catch (JSONException e1) {
	        		}
	        		data.m_callback.jsonDataArrived(jsonObject);
	    			Log.e("sgrush","连接超时!");
	        		break;
	        	}
	        	
	        }	
	    
		}
    }
	
	/**
	 * Reads the stream to its end in 10 KB chunks; on a read error the bytes gathered so far are
	 * returned, and the stream is left open.
	 */
	public ByteArrayOutputStream getPlainData(InputStream is)
	{
		
        byte[] buf = new byte[10240];
        int len = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
	        while (true) {
	            len = is.read(buf);
	            if (len == -1) {
	                break;
	            }
	            baos.write(buf, 0, len);
	        }
		}
		catch(Exception e)
		{
			e.printStackTrace();
    	}
		return baos;

	}
	
	
	/**
	 * Returns at once; the callback later runs on the NetManager thread, not the caller's.
	 */
	public void httpRequestEx(String strPostData, String path, byte type,HttpResponseEx callback)
	{
		m_list.offer(new CMDData(strPostData,path,type,callback));
	}
	
	
	
	
  /**
   * Reads the whole stream and decodes it with the named charset; read and decoding errors
   * propagate, and the stream is not closed.
   */
  public static String InputStreamTOString(InputStream in,String code) throws Exception{   
    ByteArrayOutputStream outStream = new ByteArrayOutputStream();   
    byte[] data = new byte[10240];   
    int count = -1;   
    while((count = in.read(data,0,10240)) != -1)   
      outStream.write(data, 0, count);   
   
    data = null;   
    return new String(outStream.toByteArray(),code);   
  }   

}
