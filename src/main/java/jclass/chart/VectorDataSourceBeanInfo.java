/*
 * Describes VectorDataSource to bean builder tools: the constructor passes the property table to
 * the base class and clears useSuperBeanInfo, while getBeanDescriptor and getIcon answer tool
 * queries.
 */
package jclass.chart;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;

import jclass.beans.GeneralBeanInfo;

public class VectorDataSourceBeanInfo extends GeneralBeanInfo
{

    public VectorDataSourceBeanInfo()
    {
        super("jclass.chart.VectorDataSource", names, null, null);
        super.useSuperBeanInfo = false;
    }

    public BeanDescriptor getBeanDescriptor()
    {
        // Because customizerClass is null, the descriptor carries no customizer.
        return new BeanDescriptor(beanClass, customizerClass);
    }

    public Image getIcon(int iconKind)
    {
        // Mono and color requests of the same size share one image; any other icon kind returns
        // null.
        if(iconKind == BeanInfo.ICON_MONO_16x16 || iconKind == BeanInfo.ICON_COLOR_16x16)
            return loadImage("JCChartIcon16.gif");
        if(iconKind == BeanInfo.ICON_MONO_32x32 || iconKind == BeanInfo.ICON_COLOR_32x32)
            return loadImage("JCChartIcon32.gif");
        else
            return null;
    }

    /**
     * Each row pairs a property name with an empty second string.
     */
    static final String names[][] = {
        {
            "dataInterpretation", ""
        }, {
            "dataInRows", ""
        }, {
            "autoX", ""
        }, {
            "pointLabels", ""
        }, {
            "name", ""
        }
    };
    static final String events[][] = {
        {
            "chartData", "ChartDataListener", "addChartDataListener", "removeChartDataListener"
        }
    };
    static final String listeners[][] = {
        {
            "chartDataChange"
        }
    };
    private static final Class beanClass;
    private static final Class customizerClass = null;

    static
    {
        // This is the class that getBeanDescriptor reports.
        beanClass = VectorDataSource.class;
    }
}
