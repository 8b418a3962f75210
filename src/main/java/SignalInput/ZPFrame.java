/*
 * Edits a set of poles and zeros in a window and sends the result back to a parent diagram frame.
 * The set is shown two ways: as a plot in a ZPBox and as two numbered text lists. The constructor
 * stores the values and the parent frames, jbInit builds the widgets and menus, and then the
 * initial values are drawn. The Action string acts as the current mode. An add item builds a
 * larger copy in ZPnew whose new slots follow the mouse until a click commits them. A delete item
 * marks an entry in the shared k array and relabels the update button, so the next press of that
 * button removes the marked entry. System update turns the poles and zeros into coefficient arrays
 * and hands them to whichever parent is set.
 */
package SignalInput;

import SolleLia.DiagramFrame;
import SolleLia.DiagramFrameCont;

import TellaFen.Complex;
import TellaFen.MatrixMath;
import TellaFen.ZPWerte;

import borland.jbcl.control.BevelPanel;
import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.LabelControl;
import borland.jbcl.control.TextAreaControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

// Frame zum Editieren der Pole und Nullstellen
public class ZPFrame extends Frame implements WindowListener
{  
	/**
	 * Fixed at 350 by 590 in jbInit; every child is placed with absolute XYConstraints.
	 */
	XYLayout xYLayout1 = new XYLayout();
	public ZPBox zPBox1;
	public TextAreaControl textAreaPol = new TextAreaControl();
	public TextAreaControl textAreaZero = new TextAreaControl();
	LabelControl labelControl1 = new LabelControl();
	LabelControl labelControl2 = new LabelControl();
	/**
	 * Passed to the ZPBox; when it equals "Digital", jbInit disables the three zoom buttons.
	 */
	String Typ = new String();
	/**
	 * The label doubles as state: "del pole" or "del zero" makes the next press delete the marked
	 * entries; any other label hides the frame and asks the parent to recompute.
	 */
	ButtonControl UpDateButton = new ButtonControl();
	
  	// Zuordnung des Vaters
	DiagramFrame Vater1;
	/**
	 * Methods test Vater1 first and fall back to Vater2, so at least one of the two must be
	 * non-null for the update paths.
	 */
	DiagramFrameCont Vater2;	
  	// die Werte und die neuen Werte
	ZPWerte ZP;
	/**
	 * Working copy used while adding or deleting; the add handlers size it with one or two extra
	 * slots that mouse moves fill in.
	 */
	ZPWerte ZPnew;
	// Auswahlmenü
	MenuBar menuBar1 = new MenuBar();
	Menu menu1 = new Menu();
	Menu menu2 = new Menu();
	Menu menu3 = new Menu();
	MenuItem PolDel = new MenuItem();
	// Aktuelle Aktion
	String Action = new String();
	LabelControl labelControl3 = new LabelControl();
	TextField fieldControl1 = new TextField();
	LabelControl labelControl4 = new LabelControl();
	TextField fieldControl2 = new TextField();
	/**
	 * k[0] is the marked index; k[1] is its conjugate partner, or the same index for a real entry.
	 * PolMarke and ZeroMarke set it, and the delete branch of UpDateButton_actionPerformed reads
	 * it.
	 */
	int k[] = {0,0};
	Menu menu4 = new Menu();
	MenuItem SystemUpdate = new MenuItem();
	MenuItem menuItem1 = new MenuItem();
	BevelPanel bevelPanel1 = new BevelPanel();
	ButtonControl ZoomP = new ButtonControl();
	ButtonControl Zoom = new ButtonControl();
	ButtonControl ZoomM = new ButtonControl();
	Menu menu5 = new Menu();
	MenuItem ZeroCon = new MenuItem();
	MenuItem ZeroReal = new MenuItem();
	MenuItem menuItem4 = new MenuItem();
	Menu menu6 = new Menu();
	MenuItem PolCon = new MenuItem();
	MenuItem PolReal = new MenuItem();
	MenuItem menuItem2 = new MenuItem();
	/**
	 * Any exception from jbInit is printed and swallowed, so the frame can end up only partly
	 * built.
	 */
	public ZPFrame(DiagramFrame DV1, DiagramFrameCont DV2, String TYP,ZPWerte ZPC)
	{
		try
	 	{  
			ZP = ZPC;;
			Vater1 = DV1;
			Vater2 = DV2;
			Typ = TYP;
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
	    	}	
    	}
    void jbInit() throws Exception
    {       this.setBackground(Color.lightGray);
    		this.addWindowListener(this);
    		// Created here rather than at the field declaration because it needs Typ, which the
    		// constructor assigns before calling jbInit.
    		zPBox1 = new ZPBox(Typ);
    		xYLayout1.setWidth(350);
    		xYLayout1.setHeight(590);
        	zPBox1.setBackground(SystemColor.window);
        	this.setTitle("pole-zero diagram");
		// The frame listens to its own window events and also through an adapter; both closing
		// paths only hide the window.
		this.addWindowListener(new ZPFrame_this_windowAdapter(this));
		zPBox1.setLabel("poles and zeros");
		zPBox1.addMouseListener(new ZPFrame_zPBox1_mouseAdapter(this));
		zPBox1.addMouseMotionListener(new ZPFrame_zPBox1_mouseMotionAdapter(this));
		labelControl1.setAlignment(Label.CENTER);
		labelControl1.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 14));
		labelControl1.setText("pole");
		labelControl2.setAlignment(Label.CENTER);
		labelControl2.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 14));
		labelControl2.setText("zero");
		UpDateButton.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 12));
		UpDateButton.setLabel("diagram update");
		menu1.setLabel("edit diagram");
		menu2.setLabel("zero");
		menu3.setLabel("pole");
		PolDel.setLabel("delete");
		labelControl3.setText("cursor position :");
		fieldControl1.setBounds(new Rectangle(157, 330, 62, 20));
		fieldControl1.setEditable(false);
		labelControl4.setText("+ i *");
		fieldControl2.setEditable(false);
		menu4.setLabel("system");
		SystemUpdate.setLabel("system update");
		menuItem1.setLabel("close");
		ZoomP.setLabel("zoom (+)");
		ZoomP.addActionListener(new ZPFrame_ZoomP_actionAdapter(this));
		Zoom.setLabel("zoom off");
		Zoom.addActionListener(new ZPFrame_Zoom_actionAdapter(this));
		ZoomM.setLabel("zoom (-)");
		menu5.setLabel("add");
		ZeroCon.setLabel("2 conjugates");
		ZeroCon.addActionListener(new ZPFrame_ZeroCon_actionAdapter(this));
		ZeroReal.setLabel("real");
		ZeroReal.addActionListener(new ZPFrame_ZeroReal_actionAdapter(this));
		menuItem4.setLabel("delete");
		menuItem4.addActionListener(new ZPFrame_menuItem4_actionAdapter(this));
		menu6.setLabel("add");
		PolCon.setLabel("2 conjugates");
		PolCon.addActionListener(new ZPFrame_PolCon_actionAdapter(this));
		PolReal.setLabel("real");
		menuItem2.setLabel("new");
		menuItem2.addActionListener(new ZPFrame_menuItem2_actionAdapter(this));
		PolReal.addActionListener(new ZPFrame_PolReal_actionAdapter(this));
		ZoomM.addActionListener(new ZPFrame_ZoomM_actionAdapter(this));
		menuItem1.addActionListener(new ZPFrame_menuItem1_actionAdapter(this));
		SystemUpdate.addActionListener(new ZPFrame_SystemUpdate_actionAdapter(this));
		PolDel.addActionListener(new ZPFrame_PolDel_actionAdapter(this));
		UpDateButton.addActionListener(new ZPFrame_UpDateButton_actionAdapter(this));
		textAreaPol.setEditable(false);
		textAreaPol.addMouseListener(new ZPFrame_textAreaPol_mouseAdapter(this));
		textAreaZero.setEditable(false);
		textAreaZero.addMouseListener(new ZPFrame_textAreaZero_mouseAdapter(this));
		this.setLayout(xYLayout1);
		this.setSize(350, 590);
		this.add(zPBox1, new XYConstraints(20, 2, 300, 300));
		this.add(textAreaPol, new XYConstraints(20, 394, 150, 87));
		this.add(textAreaZero, new XYConstraints(173, 394, 155, 87));
		this.add(labelControl2, new XYConstraints(229, 372, 50, 23));
		this.add(labelControl1, new XYConstraints(62, 370, 30, 28));
		this.add(UpDateButton, new XYConstraints(113, 362, 104, 28));
		this.add(labelControl3, new XYConstraints(32, 338, -1, -1));
		this.add(fieldControl1, new XYConstraints(131, 337, 62, 20));
		this.add(labelControl4, new XYConstraints(203, 336, 31, -1));
		this.add(fieldControl2, new XYConstraints(235, 337, 62, 20));
		this.add(bevelPanel1, new XYConstraints(20, 303, 300, 29));
		bevelPanel1.add(ZoomP, new XYConstraints(2, 2, 95, 23));
		bevelPanel1.add(Zoom, new XYConstraints(103, 2, 95, 23));
		bevelPanel1.add(ZoomM, new XYConstraints(202, 2, 95, 23));
		if (Typ == "Digital")
		{
			ZoomP.setEnabled(false);
			Zoom.setEnabled(false);
			ZoomM.setEnabled(false);
		}
		menuBar1.add(menu1);
		menuBar1.add(menu4);
		menu1.add(menuItem2);
		menu1.addSeparator();
		menu1.add(menu2);
		menu1.add(menu3);
		menu1.addSeparator();
		menu1.add(menuItem1);
		menu2.add(menu5);
		menu2.add(menuItem4);
		menu3.add(menu6);
		menu3.add(PolDel);
		menu4.add(SystemUpdate);
		menu5.add(ZeroCon);
		menu5.add(ZeroReal);
		menu6.add(PolCon);
		menu6.add(PolReal);
		this.setMenuBar(menuBar1);
		// Drawing and then calling ChangeZP makes the plot and both text lists show the initial
		// values.
		zPBox1.Draw(ZP);
		ChangeZP(ZP);
			

    		}
	// 	schließt das Fenster
	public void windowClosing(WindowEvent e)
		{
        		this.setVisible(false);
		}
 //	leere Methoden
	public void windowOpened(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	// Aktualisiet die TextBoxes nach Anderung
	void ChangeZP(ZPWerte ZP)
	{
		if (ZP != null)
		{
			int i;
			int PoleTextlength = textAreaPol.getText().length();
			int ZeroTextlength = textAreaZero.getText().length();
			textAreaPol.replaceRange ("",0,PoleTextlength);
			textAreaZero.replaceRange ("",0,ZeroTextlength);	
			if (ZP.Pole != null)
				for( i = 0; i < ZP.Pole.length; i++ )
				{
					textAreaPol.append("(".concat(String.valueOf(i+1))
					.concat(") ").concat(String.valueOf(ZP.Pole[i].Anpassen())));
					if (i != ZP.Pole.length - 1)
					textAreaPol.append("\n");
				}	
			if (ZP.Zero != null)
				for( i = 0; i < ZP.Zero.length; i++ )
				{
					textAreaZero.append("(".concat(String.valueOf(i+1))
						.concat(") ").concat(String.valueOf(ZP.Zero[i].Anpassen())));
					if (i != ZP.Zero.length - 1)
			    		textAreaZero.append("\n");
			}
		}
	}
	// Kennzeichnet eine auswahl im Pollfeld
	void PolMarke(int Num)
	{
		int PoleTextlength = textAreaPol.getText().length();
		textAreaPol.replaceRange ("",0,PoleTextlength);
		int i;
		boolean startOK = true;
		int start = 0;
		int start1 = 0;
		int end = 0;
		for( i = 0; i < ZP.Pole.length; i++ )
		{
			// Checked before appending entry i, so the entry just written (i-1) is the one
			// containing Num. Example: with "(1) x\n" written, length 6, and Num 1, k[0] becomes 0
			// and the selection runs 0..6, newline included.
			if (Num < textAreaPol.getText().length() & startOK)
			{
				end = textAreaPol.getText().length();
				start = start1;
				startOK = false; 
				k[0] = i-1;
			}
			start1 = textAreaPol.getText().length();
			textAreaPol.append("(".concat(String.valueOf(i+1))
			.concat(") ").concat(String.valueOf(ZP.Pole[i].Anpassen())));
			if (i != ZP.Pole.length - 1)
			textAreaPol.append("\n");
		}
		// An offset beyond every earlier entry falls into the last entry, which spans from its
		// start to the end of the text.
		if (startOK)
		{
			start = start1;
			end = textAreaPol.getText().length();
			k[0] = ZP.Pole.length - 1;
		}
		textAreaPol.select(start,end);
		// Falls konjugiert komplex
		if (ZP.Pole[k[0]].imag() != 0)
		{
			for( i = 0; i < ZP.Pole.length; i++ )
				if (( ZP.Pole[i].Anpassen().real() == ZP.Pole[k[0]].Anpassen().real() ) &
				(ZP.Pole[i].Anpassen().imag() == -ZP.Pole[k[0]].Anpassen().imag()))
						k[1] = i;
		}
		else
			k[1] = k[0];
		// Passes the pair to the plot so both points are highlighted.
		zPBox1.PolMarke(k);
	}
	// Kennzeichnet eine auswahl im Nullstellenfeld
	void ZeroMarke(int Num)
	{
		int ZeroTextlength = textAreaZero.getText().length();
		textAreaZero.replaceRange ("",0,ZeroTextlength);
		int i;
		boolean startOK = true;
		int start = 0;
		int start1 = 0;
		int end = 0;
		for( i = 0; i < ZP.Zero.length; i++ )
		{
			if (Num < textAreaZero.getText().length() & startOK)
			{
				end = textAreaZero.getText().length();
				start = start1;
				startOK = false; 
				k[0] = i-1;
			}
			start1 = textAreaZero.getText().length();
			textAreaZero.append("(".concat(String.valueOf(i+1))
			.concat(") ").concat(String.valueOf(ZP.Zero[i].Anpassen())));
		if (i != ZP.Zero.length - 1)
			textAreaZero.append("\n");
		}
		if (startOK)
		{
			start = start1;
			end = textAreaZero.getText().length();
			k[0] = ZP.Zero.length - 1;
		}
		textAreaZero.select(start,end);
		// Falls k. K. 
		if (ZP.Zero[k[0]].imag() != 0)
		{
			for( i = 0; i < ZP.Zero.length; i++ )
				if (( ZP.Zero[i].Anpassen().real() == ZP.Zero[k[0]].Anpassen().real() ) &
				(ZP.Zero[i].Anpassen().imag() == -ZP.Zero[k[0]].Anpassen().imag()))
						k[1] = i;
		}
		else
			k[1] = k[0];
		zPBox1.ZeroMarke(k);
	}
	// Einer der beiden Buttons wurde betätigt
	void UpDateButton_actionPerformed(ActionEvent e)
	{
 		int i;
 		int p;
 		// Pol löschen ?
 		if (UpDateButton.getLabel() == "del pole" & ZP.Pole.length != 0)
 		{
 			ZPnew = new ZPWerte();
 			// One slot fewer for a real entry and two fewer for a conjugate pair. For example,
 			// four poles with a pair at 1 and 2 leave an array of 2.
 			if (k[0] == k[1])
 					ZPnew.Pole = new Complex[ZP.Pole.length - 1];
 			else
    			ZPnew.Pole = new Complex[ZP.Pole.length - 2];
			ZPnew.Zero = new Complex[ZP.Zero.length];
			p = 0;
 			// Copies every pole except k[0] and k[1], keeping their order; the zeros are copied
 			// unchanged.
 			for( i = 0; i < ZP.Pole.length; i++ )
 				if ( i != k[0] & i != k[1])
 				{
 					ZPnew.Pole[p] = ZP.Pole[i];
 					p++;
 				}
 			for( i = 0; i < ZP.Zero.length; i++ )
			    ZPnew.Zero[i] = ZP.Zero[i];
			ZP = ZPnew;
			ChangeZP( ZP ); 
			// Clears the plot marker and ends delete mode, so the button goes back to hiding the
			// frame and updating the parent.
			zPBox1.Marke = "";
			zPBox1.Draw(ZP);
    		UpDateButton.setLabel("diagram update");
    		Action = null;
 		}
 		else if (UpDateButton.getLabel() == "del zero" & ZP.Zero.length != 0)
 		{
 			ZPnew = new ZPWerte();
			ZPnew.Pole = new Complex[ZP.Pole.length];
			if (k[0] == k[1])
    			ZPnew.Zero = new Complex[ZP.Zero.length - 1];
    		else
    			ZPnew.Zero = new Complex[ZP.Zero.length - 2];
    		p = 0;
			for( i = 0; i < ZP.Zero.length; i++ )
				if ( i != k[0] & i != k[1])
 				{
 					ZPnew.Zero[p] = ZP.Zero[i];
 					p++;
 				}
 			for( i = 0; i < ZP.Pole.length; i++ )
    			ZPnew.Pole[i] = ZP.Pole[i];
    		ZP = ZPnew;
	    	ChangeZP( ZP ); 
    		zPBox1.Marke = "";
    		zPBox1.Draw(ZP);
     		UpDateButton.setLabel("diagram update");
    		Action = null;
	}
 	else
 	{
 		// Default branch: the frame hides, and the parent recomputes if one is set, with Vater1
 		// preferred when both are set.
 		setVisible(false);
 		if (Vater1 != null | Vater2 != null)
 		{
 			if (Vater1 == null)
 				Vater2.ZPBerechne();
 			else
 				Vater1.ZPBerechne();
 		}
 	}
 	}
	/**
	 * Enters pole-delete mode and marks the first entry through offset 1; clicks in the pole list
	 * can then move the mark. An empty list does nothing.
	 */
	void PolDel_actionPerformed(ActionEvent e)
	{
		if (ZP.Pole.length != 0)
		{
			Action = "PolDel";
			PolMarke(1); 
			UpDateButton.setLabel("del pole");
		}
	}
	 
	/**
	 * Maps the pixel to the complex plane using the box's centre and scale. Example: MitteX 150
	 * and Normx 100 turn pixel x 200 into real part 0.5.
	 */
	void zPBox1_mouseMoved(MouseEvent e)
	{
		// Mausposition in Koordinaten der komplexen Ebene umrechnen
		float x = (float) (e.getX() - zPBox1.MitteX) / zPBox1.Normx;
		// Screen y grows downward, so it is subtracted from MitteY to make the upper half
		// positive imaginary.
		float y = (float) (zPBox1.MitteY - e.getY()) / zPBox1.Normy;
		// In add mode, the extra slots that the add handlers placed at the old array length (and
		// length+1) follow the cursor. The conjugate modes write x+iy and x−iy so the pair stays
		// symmetric.
		if (Action == "PolCon" | Action == "ZeroCon")
		{
			if (Action == "PolCon")
			{
				ZPnew.Pole[ZP.Pole.length] = new Complex(x,y);
				ZPnew.Pole[ZP.Pole.length + 1] = new Complex(x,-y);
			}
			else
			{
				ZPnew.Zero[ZP.Zero.length] = new Complex(x,y);
				ZPnew.Zero[ZP.Zero.length + 1] = new Complex(x,-y);
			}
			zPBox1.Draw(ZPnew);
		}
		else if (Action == "PolReal" | Action == "ZeroReal")
		{
			if (Action == "PolReal")
				ZPnew.Pole[ZP.Pole.length] = new Complex(x,0);
			else
				ZPnew.Zero[ZP.Zero.length] = new Complex(x,0);
			zPBox1.Draw(ZPnew);
		}
		// The cursor readout updates in every mode, including idle.
		fieldControl1.setText(String.valueOf(x));
		fieldControl2.setText(String.valueOf(y));
	}
	/**
	 * A click in an add mode commits the preview: ZP becomes ZPnew and the lists are rebuilt.
	 */
	void zPBox1_mouseClicked(MouseEvent e)
	{
		
		if (Action == "PolCon" | Action == "ZeroCon" | Action == "PolReal" | Action == "ZeroReal" )
		{
			ZP = ZPnew;
			ChangeZP(ZP);
			ZPnew  = null;
			zPBox1.Draw(ZP);	
		}
		// Every click clears Action, which also stops list clicks from moving a delete mark. The
		// button label is left as it is.
		Action = null;

	}
	/**
	 * Acts only in zero-delete mode; the caret offset picks the entry.
	 */
	void textAreaZero_mouseClicked(MouseEvent e)
	{
		if (Action == "ZeroDel")
			ZeroMarke(textAreaZero.getSelectionStart());
	}
	/**
	 * Acts only in pole-delete mode; the caret offset picks the entry.
	 */
	void textAreaPol_mouseClicked(MouseEvent e)
	{
		if (Action == "PolDel")
			PolMarke(textAreaPol.getSelectionStart());
	}
	/**
	 * Builds arrays from the poles (A) and the zeros (B) with MatrixMath.Poly. When A is at least
	 * as long as B, B is left-padded with zeros to the same length so the two line up at the end.
	 * Example: lengths 4 and 2 give B1 = {0, 0, B[0], B[1]}.
	 */
	void SystemUpdate_actionPerformed(ActionEvent e)
	{
		boolean OK = true;
		int max;
		float MatrixA[] = MatrixMath.Poly(ZP.Pole);
	    float MatrixA1[];
	    float MatrixB[] = MatrixMath.Poly(ZP.Zero);
		float MatrixB1[];
		if (MatrixA.length >= MatrixB.length)
		{
			max = MatrixA.length;
			MatrixA1 = MatrixA;
			MatrixB1 = new float[max];
			for(int i=0;i < max-MatrixB.length; i++)
				MatrixB1[i] = 0; 
			for(int i= max-MatrixB.length;i < max; i++)
				MatrixB1[i] = MatrixB[i-max+MatrixB.length];
		}
		else
		{
			MatrixA1 = MatrixA;
			MatrixB1 = MatrixB;
			if (Vater1 != null)
				Vater1.Meldung.setText("There are too many zeros ad pols !!! (musst be at least equal)");
			else
				Vater2.Meldung.setText("There are too many zeros ad pols !!! (musst be at least equal)");
			max = MatrixB.length;
			OK = false;
		}
		// Accepts lengths 2 to 8, which gives an order of max−1 from 1 to 7. The parent is shown
		// if hidden, its order spinner is set, and it receives both arrays.
		if (max >= 2 & max <= 8 & OK)
		{
 			if (Vater1 != null)
			{
				if (!Vater1.isShowing())
					Vater1.show();
				Vater1.jCSpinOrder.setIntValue(max - 1);
				Vater1.systemFrame1.MatrixChange(MatrixA1,MatrixB1);
				Vater1.MatrixFrameUpDate();
				Vater1.Meldung.setText("");
			}
			else	
			{
				if (!Vater2.isShowing())
					Vater2.show();
				Vater2.jCSpinBox3.setIntValue(max - 1);
				Vater2.systemFrame1.MatrixChange(MatrixA1,MatrixB1);
				Vater2.MatrixFrameUpDate();
				Vater2.Meldung.setText("");
			}
		}
		else if (OK)
		{
			if (Vater1 != null)
				Vater1.Meldung.setText("Too many pols or Zeros (musst be in [1..7])");
			else
				Vater2.Meldung.setText("Too many pols or Zeros (musst be in [1..7])");
		}
	// Resets the label in every case, which also cancels a pending delete press.
	UpDateButton.setLabel("diagram update");
	}
	void menuItem1_actionPerformed(ActionEvent e)
	{
	
		setVisible(false);
	}
 
	void this_windowClosing(WindowEvent e)
	{
		
		setVisible(false);
	}
 
	/**
	 * Steps by 20 once the scale has reached 20, otherwise by 1. Example: 19 goes to 20, then to
	 * 40. Both axes keep the same scale.
	 */
	void ZoomP_actionPerformed(ActionEvent e)
	{
		if (zPBox1.Normx >= 20)
		{
			zPBox1.Normx = zPBox1.Normx + 20;
			zPBox1.Normy = zPBox1.Normy + 20;
		}
		else
		{
			zPBox1.Normx++;
			zPBox1.Normy++;
		}
		zPBox1.repaint();
	}
 
	/**
	 * Resets both axes to the default scale of 100.
	 */
	void Zoom_actionPerformed(ActionEvent e)
	{
		zPBox1.Normx = 100;
		zPBox1.Normy = 100;
		zPBox1.repaint();
	}
 
	/**
	 * Steps down by 20 above 22, otherwise by 1, and stops at 3. Example: 42 goes to 22, then to
	 * 21; 23 goes straight to 3.
	 */
	void ZoomM_actionPerformed(ActionEvent e)
	{
		if (zPBox1.Normx > 22)
		{
			zPBox1.Normx = zPBox1.Normx - 20;
			zPBox1.Normy = zPBox1.Normy - 20;
		}
		else if (zPBox1.Normx > 3)
		{
			zPBox1.Normx--;
			zPBox1.Normy--;
		} 
		zPBox1.repaint(); 
	}
 
	/**
	 * Starts a conjugate-zero add. The zeros are copied into an array two longer, with both new
	 * slots at the origin until the mouse moves. The pole array is shared with ZP, not copied.
	 */
	void ZeroCon_actionPerformed(ActionEvent e)
	{
		Action = "ZeroCon";
		ZPnew = new ZPWerte();	
		ZPnew.Pole = ZP.Pole;
		ZPnew.Zero = new Complex[ZP.Zero.length + 2];
		for( int i = 0; i < ZP.Zero.length; i++ )
    		ZPnew.Zero[i] = ZP.Zero[i];
		ZPnew.Zero[ZP.Zero.length] = new Complex(0,0);
		ZPnew.Zero[ZP.Zero.length + 1] = new Complex(0,0);
		UpDateButton.setLabel("diagram update");
	}
 
	/**
	 * Same as ZeroCon_actionPerformed, but adds one real slot that mouse moves keep on the real
	 * axis.
	 */
	void ZeroReal_actionPerformed(ActionEvent e)
	{
		Action = "ZeroReal";
		ZPnew = new ZPWerte();	
		ZPnew.Pole = ZP.Pole;
		ZPnew.Zero = new Complex[ZP.Zero.length + 1];
		for( int i = 0; i < ZP.Zero.length; i++ )
    		ZPnew.Zero[i] = ZP.Zero[i];
		ZPnew.Zero[ZP.Zero.length] = new Complex(0,0);
		UpDateButton.setLabel("diagram update");
	}
 
	/**
	 * Starts a conjugate-pole add: the poles get two origin slots, and the zero array is shared
	 * with ZP.
	 */
	void PolCon_actionPerformed(ActionEvent e)
	{
		Action = "PolCon";
		ZPnew = new ZPWerte();	
		ZPnew.Zero = ZP.Zero;
		ZPnew.Pole = new Complex[ZP.Pole.length + 2];
		for( int i = 0; i < ZP.Pole.length; i++ )
    		ZPnew.Pole[i] = ZP.Pole[i];
		ZPnew.Pole[ZP.Pole.length] = new Complex(0,0);
		ZPnew.Pole[ZP.Pole.length + 1] = new Complex(0,0);
		UpDateButton.setLabel("diagram update");
	}
 
	/**
	 * Adds one real pole slot, previewed on the real axis until a click commits it.
	 */
	void PolReal_actionPerformed(ActionEvent e)
	{
		Action = "PolReal";
		ZPnew = new ZPWerte();	
		ZPnew.Zero = ZP.Zero;
		ZPnew.Pole = new Complex[ZP.Pole.length + 1];
		for( int i = 0; i < ZP.Pole.length; i++ )
    		ZPnew.Pole[i] = ZP.Pole[i];
		ZPnew.Pole[ZP.Pole.length] = new Complex(0,0);
		UpDateButton.setLabel("diagram update");
	}
 
	/**
	 * Enters zero-delete mode by marking the first zero; an empty list does nothing.
	 */
	void menuItem4_actionPerformed(ActionEvent e)
	{
		if (ZP.Zero.length != 0)
		{
			Action = "ZeroDel";
			ZeroMarke(1); 
			UpDateButton.setLabel("del zero");
		}
	}
 
	/**
	 * Replaces the values with a fresh ZPWerte and redraws the lists and the plot.
	 */
	void menuItem2_actionPerformed(ActionEvent e)
	{
		
		ZP = new ZPWerte();	
		ChangeZP(ZP);
		zPBox1.Draw(ZP);
		
	}
 
}
