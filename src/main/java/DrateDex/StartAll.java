/*
 * Applet that shows one button and, when it is clicked, opens one frame chosen by the AppletName
 * page parameter. init runs jbInit, which reads that parameter once and places the button. The
 * button's listener calls buttonControl1_actionPerformed, which compares the stored name against
 * fixed keys and then builds, links and shows the matching frame. Every frame it creates gets this
 * applet, either through its App field or through its constructor, and is kept in a field.
 */
package DrateDex;

import Renranex.MainFrame;

import SolleLia.DiagramFrame;
import SolleLia.DiagramFrameCont;

import Vellavik.FrameFourier;

import TellaFen.ZPWerte;

import SignalInput.ZPFrame;

import borland.jbcl.control.ButtonControl;
import borland.jbcl.layout.GridBagConstraints2;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import welrorel.SignalFrame;

import wiener.Main;

//###########################################################################
//# Einsprungsklasse für den Umschalter zu den einzelnen Applets            #
//###########################################################################

public class StartAll extends Applet {

  boolean isStandalone = false;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  ButtonControl buttonControl1 = new ButtonControl();
  Image Insteadof;
  String appletName;

  // ****** lokale Anwendungen (als Frame Objekte) ******
  MainFrame sampling;                                    // Renranex
  DiagramFrame block;                                    // Block III
  DiagramFrameCont blockCont;                            // Block II
  DiagramFrame zustand;
  DiagramFrameCont zustandCont;
  DiagramFrame polZero;
  DiagramFrameCont polZeroCont;
  Main wiener;                                           // Wiener
  /**
   * Both the convolution and the convolutionCont keys store their frame here, so the frame opened
   * later replaces the earlier reference.
   */
  SignalFrame convolution;                               // Faltung/Korrelation
  FrameFourier fourier;                                  // Vellavik

  // Construct the applet
  public StartAll() {
  }
  // Initialize the applet
  public void init() {
    // Exceptions from jbInit are only printed, so the applet still loads but may have no button or
    // name.
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  // Component initialization
  private void jbInit() throws Exception  {
    this.setLayout(gridBagLayout1);
    // The name is read once, here. The click handler calls compareTo on it, so the page must set
    // AppletName.
    appletName=getParameter("AppletName");
    buttonControl1.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 14));
    buttonControl1.setForeground(Color.red);
    buttonControl1.setLabel("start Applet");
    buttonControl1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        buttonControl1_actionPerformed(e);
      }
    });
     // Weights of 1.0 with BOTH make the button fill the whole cell, with a 10-pixel margin above
     // and below and a 5-pixel margin at the sides.
     this.add(buttonControl1, new GridBagConstraints2(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 5, 10, 5), 0, 0));
  }

  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  /**
   * The checks are separate ifs, not else-if, but the keys all differ, so at most one branch runs.
   * An unknown name opens nothing, though the label still changes. Each click builds a new frame
   * and replaces the field's old reference.
   */
  void buttonControl1_actionPerformed(ActionEvent e) {
  buttonControl1.setLabel("load applet");
  if (appletName.compareTo("block")==0)//-------------Laden der einzelnen Applets-------
    {
      block=new DiagramFrame("III",3);
      block.App=this;
      block.show();
    }
  if (appletName.compareTo("blockCont")==0)
    {
      blockCont=new DiagramFrameCont("II",4);
      blockCont.App=this;
      blockCont.show();
    }
  if (appletName.compareTo("zustand")==0)
    {
      zustand=new DiagramFrame();
      zustand.App=this;
      zustand.show();
    }
  if (appletName.compareTo("zustandCont")==0)
    {
      zustandCont=new DiagramFrameCont();
      zustandCont.App=this;
      zustandCont.show();
    }
  if (appletName.compareTo("sampling")==0)
    {
      sampling=new MainFrame(this);
      sampling.show();
      // UpDate is called only after show, so it acts on a frame that is already visible.
      sampling.UpDate();
    }
  if (appletName.compareTo("zeroPol")==0)
    {
      polZero=new DiagramFrame();
      polZero.App=this;
      // The digital zero-pole frame gets the DiagramFrame as its first argument and null as its
      // second. The zeroPolCont branch swaps them.
      polZero.ZeroPolFrame=new ZPFrame(polZero,null,"Digital",new ZPWerte());
      polZero.ZeroPolFrame.show();
    }
  if (appletName.compareTo("zeroPolCont")==0)
    {
      polZeroCont=new DiagramFrameCont();
      polZeroCont.App=this;
      polZeroCont.ZeroPolFrame=new ZPFrame(null,polZeroCont,"Analog",new ZPWerte());
      polZeroCont.ZeroPolFrame.show();
    }
  if (appletName.compareTo("convolution")==0)
    {
      convolution=new SignalFrame(this,false);
      convolution.show();
    }
  if (appletName.compareTo("convolutionCont")==0)
    {
      // Same class as the convolution branch, differing only in the boolean argument.
      convolution=new SignalFrame(this,true);
      convolution.show();
    }
  if (appletName.compareTo("wiener")==0)
    {
      wiener=new Main(this);
      wiener.show();
    }
  if (appletName.compareTo("fourier")==0)
    {
      fourier=new FrameFourier(this);
      fourier.show();
    }
  buttonControl1.setLabel("applet start");
  }
}
