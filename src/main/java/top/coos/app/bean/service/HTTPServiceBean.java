/*
 * Describes an HTTP service as a ServiceBean whose processor type is always HTTP. It holds a url,
 * the data types for request and response, a chatset string, and four lists of Param for headers,
 * files, URL parameters and body. It has no logic of its own.
 */
package top.coos.app.bean.service;

import java.util.List;

import top.coos.app.bean.http.Param;
import top.coos.app.enums.HTTPDataType;
import top.coos.app.enums.ModelProcessorType;

public class HTTPServiceBean extends ServiceBean {
	
	private String url;
	
	/**
	 * If no setter is called, the request type stays OTHER and the response type stays JSON.
	 */
	private HTTPDataType requestdatatype = HTTPDataType.OTHER;
	
	private HTTPDataType responsedatatype = HTTPDataType.JSON;
	
	/**
	 * The name is spelled chatset consistently in the field, getter and setter, so any
	 * property-name binding must use that same spelling.
	 */
	private String chatset;
	
	/**
	 * All four Param lists start null, not empty, so callers must null-check before iterating.
	 */
	private List<Param> headerparams;
	
	private List<Param> fileparams;
	
	private List<Param> urlparams;
	
	private List<Param> bodyparams;

	@Override
	public ModelProcessorType getProcessortype() {
		return ModelProcessorType.HTTP;
	}

	public List<Param> getFileparams() {
		return fileparams;
	}

	public void setFileparams(List<Param> fileparams) {
		this.fileparams = fileparams;
	}

	public List<Param> getHeaderparams() {
		return headerparams;
	}

	public void setHeaderparams(List<Param> headerparams) {
		this.headerparams = headerparams;
	}

	public List<Param> getUrlparams() {
		return urlparams;
	}

	public void setUrlparams(List<Param> urlparams) {
		this.urlparams = urlparams;
	}

	public List<Param> getBodyparams() {
		return bodyparams;
	}

	public void setBodyparams(List<Param> bodyparams) {
		this.bodyparams = bodyparams;
	}

	public HTTPDataType getRequestdatatype() {
		return requestdatatype;
	}

	public void setRequestdatatype(HTTPDataType requestdatatype) {
		this.requestdatatype = requestdatatype;
	}

	public HTTPDataType getResponsedatatype() {
		return responsedatatype;
	}

	public void setResponsedatatype(HTTPDataType responsedatatype) {
		this.responsedatatype = responsedatatype;
	}

	public String getChatset() {
		return chatset;
	}

	public void setChatset(String chatset) {
		this.chatset = chatset;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
}
