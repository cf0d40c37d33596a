// Stand-in for XCL-Charts' FunnelData: the app only declares a list of it.
package org.xclcharts.chart;

public class FunnelData {
}
