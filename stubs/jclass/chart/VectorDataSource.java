// Stand-in for KL Group's JClass Chart (jclass.chart): the bean that VectorDataSourceBeanInfo describes, written from its callers.
package jclass.chart;

// Chart data held in memory, with the properties its BeanInfo names.
public class VectorDataSource {
    int dataInterpretation;
    boolean dataInRows, autoX;
    String pointLabels[] = new String[0];
    String name = "";

    public int getDataInterpretation() { return dataInterpretation; }
    public void setDataInterpretation(int i) { dataInterpretation = i; }
    public boolean getDataInRows() { return dataInRows; }
    public void setDataInRows(boolean b) { dataInRows = b; }
    public boolean getAutoX() { return autoX; }
    public void setAutoX(boolean b) { autoX = b; }
    public String[] getPointLabels() { return pointLabels; }
    public void setPointLabels(String s[]) { pointLabels = s; }
    public String getName() { return name; }
    public void setName(String s) { name = s; }
}
