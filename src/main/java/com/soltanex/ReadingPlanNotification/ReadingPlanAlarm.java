/*
 * Declares a serializable class that has no fields or methods of its own.
 */
package com.soltanex.ReadingPlanNotification;

import java.io.Serializable;

public class ReadingPlanAlarm implements Serializable {
}
