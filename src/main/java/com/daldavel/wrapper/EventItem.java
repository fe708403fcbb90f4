/*
 * A value object with a type, two integer parameters and a touch count, plus getters and setters
 * for each. Items are ordered by comparing the four fields in that order.
 */
package com.daldavel.wrapper;

public class EventItem implements Comparable<EventItem>
{
	//변수 선언
	private int type ;
	private int param1;
	private int param2;
	private int touchCount ;

	//setting 함수
	public EventItem(int _type, int _param1, int _param2, int _touchCount)
	{
		type = _type ;
		param1 = _param1 ;
		param2 = _param2;
		touchCount = _touchCount ;
	}

	//각각 두개씩 set,get 함수 추가
	public void setType(int _type)
	{
		type = _type ;
	}
	public int getType()
	{
		return type;
	}
	public void setParam1(int _param1)
	{
		param1 = _param1 ;
	}
	public int getParam1()
	{
		return param1;
	}
	public void setParam2(int _param2)
	{
		param2 = _param2 ;
	}
	public int getParam2()
	{
		return param2;
	}
	public void setTouchCount(int _touchCount)
	{
		touchCount = _touchCount ;
	}
	public int getTouchCount()
	{
		return touchCount;
	}

	/**
	 * Returns 0 only when all four fields match. Otherwise the first field that differs decides.
	 * For example, (1,5,2,0) against (1,3,9,0) ties on type, then 5 > 3 on param1, so the result
	 * is 1.
	 */
	@Override
	public int compareTo(EventItem obj){
		if(obj.getType() == type  && obj.getParam1() == param1 && obj.getParam2() == param2 && obj.getTouchCount() == touchCount){
			return 0;
		}
		if(obj.getType() != type)
			return type < obj.getType() ? -1 : 1;
		if(obj.getParam1() != param1)
			return param1 < obj.getParam1() ? -1 : 1;
		if(obj.getParam2() != param2)
			return param2 < obj.getParam2() ? -1 : 1;
		// This is reached only when the first three fields match and touchCount differs, so it
		// never returns 1 for two equal items.
		return touchCount < obj.getTouchCount() ? -1 : 1;
	}
}
