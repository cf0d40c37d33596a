/*
 * Holds a response envelope with an integer Success, a message and a list of Result entries, each
 * of which stores four String values without any checks or conversions.
 */
package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class PredictionFollowUpEntity {

	private int Success;
	private String Msg;
	/**
	 * The field and its element type are both named Result, so the accessors spell the type as
	 * PredictionFollowUpEntity.Result to keep the two apart.
	 */
	private List<Result> Result;

	public int getSuccess() {
		return Success;
	}

	public void setSuccess(int Success) {
		this.Success = Success;
	}

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public List<PredictionFollowUpEntity.Result> getResult() {
		return Result;
	}

	public void setResult(List<PredictionFollowUpEntity.Result> Result) {
		this.Result = Result;
	}

	/**
	 * Not static, so each Result needs an enclosing instance and is created as outer.new Result().
	 * Its constructor implicitly takes that outer instance, so the class has no no-argument
	 * constructor.
	 */
	public class Result {

		private String id;
		private String workflowtype;
		private String name;
		private String frequency;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getWorkflowtype() {
			return workflowtype;
		}

		public void setWorkflowtype(String workflowtype) {
			this.workflowtype = workflowtype;
		}

		public String getFrequency() {
			return frequency;
		}

		public void setFrequency(String frequency) {
			this.frequency = frequency;
		}
	}
}
