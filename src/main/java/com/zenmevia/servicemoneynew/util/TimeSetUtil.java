/*
 * Builds zero-padded date and time strings from separate numeric fields, and measures the span
 * between two timestamp strings. The date builders take a zero-based month and add one before
 * printing. They pad month, day, hour, minute and second to two digits when below ten, so
 * getNowTime yields text in the same yyyy-MM-dd HH:mm:ss layout that TimeBetween and YearBetween
 * parse. setTimeType writes the same date text as getNowDate into a TextView instead of returning
 * it. No state is kept between calls.
 */
package com.zenmevia.servicemoneynew.util;

import android.icu.text.SimpleDateFormat;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Date;

public class TimeSetUtil {
	/**
	 * The month argument is zero-based: month<9 covers display months 1 to 9, which need a leading
	 * zero, so month 2 prints as 03 and month 9 prints as 10. Day is used as given and padded only
	 * when it is under 10.
	 */
	public  static void setTimeType(int year, int month,int day,TextView tv){
		if(month<9){
			if(day<10){
				String month1 = "0"+(month+1);
				String day1 ="0"+day;
				tv.setText(year+"-"+month1+"-"+day1+"");
			}else{
				String month1 = "0"+(month+1);
				tv.setText(year+"-"+month1+"-"+day+"");
			}
		}else{
			if(day<10){
				String day1 ="0"+day;
				tv.setText(year+"-"+(month+1)+"-"+day1+"");
			}else{
				tv.setText(year+"-"+(month+1)+"-"+day+"");
			}
		}
	}
	/**
	 * 获得当前时间 后面包含具体时分秒
	 * @param year
	 * @param month
	 * @param day
	 * @param hour
	 * @param minute
	 * @param second
	 * @return
	 */
	public  static String getNowTime(int year, int month,int day,int hour,int minute,int second){
		// Starts empty, and each leaf of the nested branches assigns it; the branches only decide
		// which fields get a leading zero. For example, month 0, day 5, hour 7, minute 3 and
		// second 9 give -01-05 07:03:09 after the year.
		String date = "";
		if(month<9){
			if(day<10){
				if(hour<10){
					if(minute<10){
						if(second<10){
							String month1 = "0"+(month+1);
							String day1 ="0"+day;
							String hour1 ="0"+hour;
							String minute1 ="0"+minute;
							String second1 ="0"+second; 
							date = year+"-"+month1+"-"+day1+" "+hour1+":"+minute1+":"+second1;
						}else {
							String month1 = "0"+(month+1);
							String day1 ="0"+day;
							String hour1 ="0"+hour;
							String minute1 ="0"+minute;
							date = year+"-"+month1+"-"+day1+" "+hour1+":"+minute1+":"+second;
						}
					}else {
						String month1 = "0"+(month+1);
						String day1 ="0"+day;
						String hour1 ="0"+hour;
						// From here the second is padded with a ternary instead of a further
						// branch, giving the same two-digit form as the split cases.
						date = year+"-"+month1+"-"+day1+" "+hour1+":"+minute+":"+(second<10?"0"+second:""+second);
					}
				}else {
					if(minute<10){
						if(second<10){
							String month1 = "0"+(month+1);
							String day1 ="0"+day;
							String minute1 ="0"+minute;
							String second1 ="0"+second; 
							date = year+"-"+month1+"-"+day1+" "+hour+":"+minute1+":"+second1;
						}else {
							String month1 = "0"+(month+1);
							String day1 ="0"+day;
							String minute1 ="0"+minute;
							date = year+"-"+month1+"-"+day1+" "+hour+":"+minute1+":"+second;
						}
					}else {
						String month1 = "0"+(month+1);
						String day1 ="0"+day;
						date = year+"-"+month1+"-"+day1+" "+hour+":"+minute+":"+(second<10?"0"+second:""+second);
					}
				}
			}else{
				if(hour<10){
					if(minute<10){
						if(second<10){
							String month1 = "0"+(month+1);
							String hour1 ="0"+hour;
							String minute1 ="0"+minute;
							String second1 ="0"+second; 
							date =year+"-"+month1+"-"+day+" "+hour1+":"+minute1+":"+second1;
						}else{
							String month1 = "0"+(month+1);
							String hour1 ="0"+hour;
							String minute1 ="0"+minute;
							date =year+"-"+month1+"-"+day+" "+hour1+":"+minute1+":"+second;
						}
					}else {
						String month1 = "0"+(month+1);
						String hour1 ="0"+hour;
						date =year+"-"+month1+"-"+day+" "+hour1+":"+minute+":"+(second<10?"0"+second:""+second);
					}
				}else{
					if(minute<10){
						if(second<10){
							String month1 = "0"+(month+1);
							String minute1 ="0"+minute;
							String second1 ="0"+second; 
							date =year+"-"+month1+"-"+day+" "+hour+":"+minute1+":"+second1;
						}else{
							String month1 = "0"+(month+1);
							String minute1 ="0"+minute;
							date =year+"-"+month1+"-"+day+" "+hour+":"+minute1+":"+second;
						}
					}else {
						String month1 = "0"+(month+1);
						date =year+"-"+month1+"-"+day+" "+hour+":"+minute+":"+(second<10?"0"+second:""+second);
					}
				}
			}
		}else{
			if(day<10){
				if(hour<10){
					if(minute<10){
						if(second<10){
							String day1 ="0"+day;
							String hour1 ="0"+hour;
							String minute1 ="0"+minute;
							String second1 ="0"+second; 
							date = year+"-"+(month+1)+"-"+day1+" "+hour1+":"+minute1+":"+second1;
						}else {
							String day1 ="0"+day;
							String hour1 ="0"+hour;
							String minute1 ="0"+minute;
							date = year+"-"+(month+1)+"-"+day1+" "+hour1+":"+minute1+":"+second;
						}
					}else {
						String day1 ="0"+day;
						String hour1 ="0"+hour;
						date = year+"-"+(month+1)+"-"+day1+" "+hour1+":"+minute+":"+(second<10?"0"+second:""+second);
					}
				}else {
					if(minute<10){
						if(second<10){
							String day1 ="0"+day;
							String minute1 ="0"+minute;
							String second1 ="0"+second; 
							date = year+"-"+(month+1)+"-"+day1+" "+hour+":"+minute1+":"+second1;
						}else {
							String day1 ="0"+day;
							String minute1 ="0"+minute;
							date = year+"-"+(month+1)+"-"+day1+" "+hour+":"+minute1+":"+second;
						}
					}else {
						String day1 ="0"+day;
						date = year+"-"+(month+1)+"-"+day1+" "+hour+":"+minute+":"+(second<10?"0"+second:""+second);
					}
				}
			}else{
				// In this case the hour is padded inline, so this one branch covers both hour
				// ranges that the other day cases split apart.
				if(minute<10){
					if(second<10){
						String minute1 ="0"+minute;
						String second1 ="0"+second; 
						date =year+"-"+(month+1)+"-"+day+" "+(hour<10?"0"+hour:""+hour)+":"+minute1+":"+second1;
					}else{
						String minute1 ="0"+minute;
						date =year+"-"+(month+1)+"-"+day+" "+(hour<10?"0"+hour:""+hour)+":"+minute1+":"+second;
					}
				}else {
					date =year+"-"+(month+1)+"-"+day+" "+(hour<10?"0"+hour:""+hour)+":"+minute+":"+(second<10?"0"+second:""+second);
				}
			}
			
		}
		return date;
	}
	/**
	 * 获得当前时间的时分秒
	 * @param hour
	 * @param minute
	 * @param second
	 * @return
	 */
	public  static String getNowTimeSecond(int hour,int minute,int second){
		// Each field under 10 gets a leading zero, so 9, 5 and 30 give 09:05:30; values of 10 and
		// above print as they are.
		String date = "";
			if(hour<10){
					if(minute<10){
						if(second<10){
							String hour1 ="0"+hour;
							String minute1 ="0"+minute;
							String second1 ="0"+second; 
							date =hour1+":"+minute1+":"+second1;
						}else{
							String hour1 ="0"+hour;
							String minute1 ="0"+minute;
							date =hour1+":"+minute1+":"+second;
						}
					}else {
						String hour1 ="0"+hour;
						date =hour1+":"+minute+":"+(second<10?"0"+second:""+second);
					}
				}else{
					if(minute<10){
						if(second<10){
							String minute1 ="0"+minute;
							String second1 ="0"+second; 
							date =hour+":"+minute1+":"+second1;
						}else{
							String minute1 ="0"+minute;
							date =hour+":"+minute1+":"+second;
						}
					}else {
						if (second<10) {
							
							String second1 ="0"+second; 
							date =hour+":"+minute+":"+second1;
						}else {
							
							date =hour+":"+minute+":"+second;
						}
					}
				}
		return date;
	}
	/**
	 * 获得当前日期
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */
	public  static String getNowDate(int year, int month,int day){
		// Same rule as setTimeType: month 0 with day 7 prints -01-07 after the year, and month 10
		// with day 21 prints -11-21.
		String date = "";
		if(month<9){
			if(day<10){
				String month1 = "0"+(month+1);
				String day1 ="0"+day;
				date = year+"-"+month1+"-"+day1;
			}else{
				String month1 = "0"+(month+1);
				date = year+"-"+month1+"-"+day+"";
			}
		}else{
			if(day<10){
				String day1 ="0"+day;
				date = year+"-"+(month+1)+"-"+day1;
			}else{
				date = year+"-"+(month+1)+"-"+day;
			}
		}
		return date;
	}
	
	/**
	 * 获得当前日期
	 * @param year
	 * @param month
	 * @return
	 */
	public  static String getNowDateYearMonth(int year, int month){
		String date = "";
		// Zero-based month again: month 8 prints as 09, month 11 as 12.
		if(month<9){
			String month1 = "0"+(month+1);
			date = year+"-"+month1;
		}else{
			date = year+"-"+(month+1);
		}
		return date;
	}
	
	/**
	 * 
	 * @param starttime 2014-09-11 11:32:29
	 * @param endtime  2014-09-12 11:30:29
	 * @return 
	 */
	public static String TimeBetween(String starttime,String endtime){
		// The input must match this pattern exactly, as getNowTime produces it. Text that fails to
		// parse is caught below, and the method then returns the empty string.
		SimpleDateFormat sd=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time="";
		try {
			Date start=sd.parse(starttime);
			Date end=sd.parse(endtime);
			// Whole seconds only: integer division drops milliseconds, and an end before the start
			// gives a negative count.
			long timebetween=(end.getTime()-start.getTime())/1000;//算出秒数
			// Splits the seconds into days, hours, minutes and seconds. For two times 86280
			// seconds apart (a day less two minutes): 86280/86400 is 0 days, 86280/3600 is 23
			// hours, 86280%3600 is 3480, and 3480/60 is 58 minutes, leaving 0 seconds.
			int day1=(int)(timebetween/(24*3600));
			int hour1=(int)timebetween%(24*3600)/3600;
			int minute1=(int)timebetween%3600/60;	
			int second=(int)timebetween%60;
			
			// The labels are the Chinese units for day, hour, minute and second, so the example
			// above yields 0天23小时58分钟0秒.
			time=day1+"天"+hour1+"小时"+minute1+"分钟"+second+"秒";
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
	
	/**
	 * Despite its name, runs the same parse and breakdown as TimeBetween and returns the same
	 * day-hour-minute-second text; it does not count years.
	 */
	public static String YearBetween(String starttime,String endtime){
		SimpleDateFormat sd=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time="";
		try {
			Date start=sd.parse(starttime);
			Date end=sd.parse(endtime);
			long timebetween=(end.getTime()-start.getTime())/1000;
			int day1=(int)(timebetween/(24*3600));
			int hour1=(int)timebetween%(24*3600)/3600;
			int minute1=(int)timebetween%3600/60;	
			int second=(int)timebetween%60;
			time=day1+"天"+hour1+"小时"+minute1+"分钟"+second+"秒";
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
}
