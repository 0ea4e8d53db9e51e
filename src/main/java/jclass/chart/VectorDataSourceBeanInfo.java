package jclass.chart;

import java.awt.Image;
import java.beans.BeanDescriptor;

import jclass.beans.GeneralBeanInfo;

public class VectorDataSourceBeanInfo extends GeneralBeanInfo
{

    public VectorDataSourceBeanInfo()
    {
        super("jclass.chart.VectorDataSource", names, null, null);
        super.useSuperBeanInfo = false;
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public BeanDescriptor getBeanDescriptor()
    {
        return new BeanDescriptor(beanClass, customizerClass);
    }

    public Image getIcon(int iconKind)
    {
        // 1 and 3 are the 16x16 icon kinds, 2 and 4 the 32x32 ones
        if(iconKind == 3 || iconKind == 1)
            return loadImage("JCChartIcon16.gif");
        if(iconKind == 4 || iconKind == 2)
            return loadImage("JCChartIcon32.gif");
        else
            return null;
    }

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
    static Class vectorDataSourceClass;

    static
    {
        beanClass = vectorDataSourceClass == null ? (vectorDataSourceClass = loadClass("jclass.chart.VectorDataSource")) : vectorDataSourceClass;
    }
}
