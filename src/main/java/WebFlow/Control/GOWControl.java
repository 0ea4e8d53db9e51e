/*
 * Command-line launcher for a gateway client. main loads a properties file, checks that its
 * UrlString parses as a URL and that the server answers, then builds a GOWControl. The constructor
 * copies settings from the properties and fetches the master IOR from UrlString plus
 * "/GOW/IOR/master.txt". It then initializes the ORB with that IOR and resolves the master
 * WebFlowContext, and finally opens a MyToolBar that receives this object, so its getters can be
 * read. Nothing in this class assigns uc, so getUserContext returns null as far as this code goes.
 */
package WebFlow.Control;

import WebFlow.ClientUtils;
import WebFlow.ToolBar.MyToolBar;
import WebFlow.WebFlowContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import org.omg.CORBA.ORB;

public class GOWControl {
  /**
   * Static so that main can assign it before any instance exists.
   */
  static URL target;
  String UrlString;
  String userName;
  String descDir;
  String browserCmd;
  String IorUrl;
  String DISPLAY;
  String host;
  String confFile;

  MyToolBar mytoolbar;

  WebFlowContext master = null;
  WebFlowContext uc = null;
  ORB orb;

  public GOWControl(String charonPort, Properties prop) {
    descDir = prop.getProperty("descDir");
    browserCmd = prop.getProperty("browserCmd");
    UrlString = prop.getProperty("UrlString");
    DISPLAY = prop.getProperty("DISPLAY");
    host = prop.getProperty("host");
    IorUrl = UrlString + "/GOW/IOR/master.txt";
    System.setProperty("gateway.url", UrlString); // the portal of SJCmd, TrackPanel, UDapplet
    String master_ior = ClientUtils.getIORFromURL(IorUrl);
    // orb is still null here, so initializeORB receives null as its second argument; the IOR must
    // be fetched first because it is passed in.
    orb = ClientUtils.initializeORB(master_ior, orb);
    master = ClientUtils.getMasterServer(master_ior, orb);
    userName = "gateway";
    confFile =
        descDir + "/"
            + userName + "/"
            + userName + ".conf";

    System.out.println("Starting slave server");
    System.out.println("Slave server should be running");
    mytoolbar = new MyToolBar(this);
    mytoolbar.pack();
    // The toolbar is built last, so orb and master are already set when it receives this.
    mytoolbar.show();

  }

  public String getBrowserCommand() {
    return browserCmd;
  }

  public String getDescDir() {
    return descDir;
  }

  public String getDisplay() {
    return DISPLAY;
  }

  public String getIorUrl() {
    return IorUrl;
  }

  public WebFlowContext getMaster() {
    return master;
  }

  public org.omg.CORBA.ORB getOrb() {
    return orb;
  }

  public String getUrlString() {
    return UrlString;
  }

  public WebFlowContext getUserContext() {
    return uc;

  }

  public String getUserName() {
    return userName;
  }

  public static void main(String[] args) {
    String baseUrl = "";
    String port = "";

    if (args.length < 2) {
      System.out.println(" ");
      System.out.println("Usage: java WebFlow.Charon.Client port propFile");
      System.out.println("where port is the Charon port to use and propFile is");
      System.out.println("the full path to the properties file.");
      System.exit(0);
    }
    else {
      port = args[0];
      /* Read the property file */

      Properties prop = new Properties();

      try {
        prop.load(new FileInputStream(args[1]));

        baseUrl = prop.getProperty("UrlString");
      }

      catch (Exception e) {
        // A load failure only prints; baseUrl stays "" and the URL constructor below then throws,
        // which exits with the bad-url message.
        System.out.println("Error reading the properties file");
      }
      try {
        target = new URL(baseUrl);
      }
      catch (MalformedURLException badurl) {
        System.out.println(" ");
        System.out.println("The base url of the target server is incorrect");
        System.out.println(baseUrl);
        if (! (baseUrl.startsWith("http"))) {
          System.out.println("must starts with http");
        }
        // Exit status 0 is used for this failure as well as for the usage message.
        System.exit(0);
      }
      try {
        // Opening and closing a stream is only a reachability probe; any IOException is taken to
        // mean the server is down, and the program exits.
        target.openStream().close();
      }
      catch (IOException ioe) {
        System.out.println(" ");
        System.out.println("The target server seems to be down");
        System.out.println(baseUrl);
        System.exit(0);
      }
      new GOWControl(port, prop);

    }
  }

}
