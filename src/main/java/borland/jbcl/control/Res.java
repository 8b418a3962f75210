/*
 * Maps integer ids to strings from a resource bundle that is loaded once, when the class is first
 * used, and fills MessageFormat patterns with arguments. Each format overload fetches its pattern
 * through getString and replaces every null argument with the text "(null)" before formatting. The
 * array overload changes the caller's array during the call and puts the nulls back afterwards.
 * The fixed-arity overloads pass their own argument lists instead. The int constants are the ids
 * that callers pass in.
 */
package borland.jbcl.control;

import borland.jbcl.util.ArrayResourceBundle;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Looks up and formats the localized strings used by this package.
 */

class Res {

  /**
   * Stands in for each null argument, so a missing value shows as this text in the message. The
   * array overload also uses this object's identity to find and undo its own substitutions.
   */
  private static final String nullString = "(null)";

  /**
   * Loaded with the default locale the first time Res is used. Because of the cast, a bundle of
   * any other type makes class initialization fail, and after that no lookup can succeed.
   */
  static final ArrayResourceBundle bundle = (ArrayResourceBundle) ResourceBundle.getBundle("borland.jbcl.control.ResTable");

  /**
   * Returns the entry stored at index id, cast to String. An id that is not in the table, or an
   * entry that is not a String, makes this throw instead of returning a fallback.
   */
  static String getString(int id) {
    return (String) bundle.getObject(id);
  }

  /**
   * Works on the caller's array in place. A null array throws at args.length, and an empty one is
   * formatted with no arguments. For example, the pattern "{0} of {1}" with {null, 5} gives
   * "(null) of 5", and the array reads {null, 5} again on return.
   */
  static String format(int id, Object[] args) {
    for (int i = 0; i < args.length; i++)
      if (args[i] == null)
        args[i] = nullString;
    // MessageFormat turns each argument into text itself; for example, a Number is written with
    // the default locale's number format.
    String result = MessageFormat.format(getString(id), args);
    // The check uses identity (==) rather than equals, so only slots holding this exact String
    // object are set back to null.
    for (int i = 0; i < args.length; i++)
      if (args[i] == nullString)
        args[i] = null;
    return result;
  }

  /**
   * Unlike the array overload, this leaves every caller-held array unchanged, because the
   * arguments go into a new varargs array. Placeholders beyond the arguments given stay in the
   * output as written, for example "{1}".
   */
  public static String format(int id, Object arg0) {
    return MessageFormat.format(getString(id), arg0 == null ? nullString : arg0);
  }

  /**
   * Works like the one-argument form, checking each of the two arguments for null separately.
   */
  public static String format(int id, Object arg0, Object arg1) {
    return MessageFormat.format(
        getString(id),
        arg0 == null ? nullString : arg0,
        arg1 == null ? nullString : arg1);
  }

  /**
   * Works like the one-argument form, checking each of the three arguments for null separately.
   */
  public static String format(int id, Object arg0, Object arg1, Object arg2) {
    return MessageFormat.format(
        getString(id),
        arg0 == null ? nullString : arg0,
        arg1 == null ? nullString : arg1,
        arg2 == null ? nullString : arg2);
  }

  /**
   * Copied from ResTable when Res initializes, so the name is not repeated here.
   */
  static final String resourceName = ResTable.resourceName;

  // Indices into the string array of ResTable
  static final int OK = 0;
  /**
   * Ids run consecutively with no gaps or repeats. Each id must equal the position of its text in
   * the table, so inserting an id shifts every id after it, and the table entries must move with
   * them.
   */
  static final int Yes = 1;
  static final int No = 2;
  static final int Cancel = 3;
  static final int Help = 4;
  static final int Apply = 5;
  static final int Done = 6;
  static final int NextButton = 7;
  static final int Previous = 8;
  static final int Details = 9;
  static final int Bold = 10;
  static final int Italic = 11;
  static final int FontSample = 12;
  static final int Size = 13;
  static final int Column = 14;
  static final int CantNavigateDC = 15;
  static final int RecordId = 16;
  static final int EmptyDataSet = 17;
  static final int RowsLoaded = 18;
  static final int FileNotFound = 19;
  static final int First = 20;
  static final int Prior = 21;
  static final int Next = 22;
  static final int Last = 23;
  static final int Insert = 24;
  static final int Delete = 25;
  static final int Post = 26;
  static final int Ditto = 27;
  static final int Save = 28;
  static final int Refresh = 29;
  static final int InvalidButtons = 30;
  static final int InvalidButtonType = 31;
  static final int CustomColorGroupBox = 32;
  static final int StandardColors = 33;
  static final int Sample = 34;
  static final int Red = 35;
  static final int Green = 36;
  static final int Blue = 37;
  static final int Hue = 38;
  static final int Saturation = 39;
  static final int Brightness = 40;
  static final int CustomColorTag = 41;
  static final int GridPopupTitle = 42;
  static final int Alignment = 43;
  static final int AlignLeft = 44;
  static final int AlignRight = 45;
  static final int AlignCenter = 46;
  static final int ToggleSort = 47;
  static final int PostChanges = 48;
  static final int CancelRow = 49;
  static final int InsertRow = 50;
  static final int DeleteRow = 51;
  static final int InsertColumn = 52;
  static final int DeleteColumn = 53;
  static final int PickBackground = 54;
  static final int PickForeground = 55;
  static final int PickFont = 56;
  static final int BGColorCaption = 57;
  static final int FGColorCaption = 58;
  static final int FontCaption = 59;
  static final int ReadOnlySet = 60;
  static final int UserName = 61;
  static final int Password = 62;
  static final int NoFrame = 63;
  static final int DataEntryIncomplete = 64;
  static final int InvalidCharacters = 65;
  static final int ItemsAndDataSet = 66;
  static final int RecursiveModel = 67;
  static final int LayoutNotSupported = 68;
  static final int PaneLayoutOnly = 69;
  static final int FlowGridLayoutsOnly = 70;
  /**
   * The BI_ group covers ids 71 through 190, 120 entries in all, and every one of those positions
   * must be filled in the table.
   */
  static final int BI_alignment = 71;
  static final int BI_alwaysEdit = 72;
  static final int BI_autoEdit = 73;
  static final int BI_autoInsert = 74;
  static final int BI_background = 75;
  static final int BI_columnName = 76;
  static final int BI_dataSet = 77;
  static final int BI_doubleBuffer = 78;
  static final int BI_dragSubfocus = 79;
  static final int BI_editInPlace = 80;
  static final int BI_enabled = 81;
  static final int BI_focusAware = 82;
  static final int BI_font = 83;
  static final int BI_foreground = 84;
  static final int BI_hIndent = 85;
  static final int BI_itemMargins = 86;
  static final int BI_items = 87;
  static final int BI_label = 88;
  static final int BI_labels = 89;
  static final int BI_layout = 90;
  static final int BI_leftMargin = 91;
  static final int BI_margins = 92;
  static final int BI_multiSelect = 93;
  static final int BI_navigateWithDataSet = 94;
  static final int BI_orientation = 95;
  static final int BI_postOnEndEdit = 96;
  static final int BI_postOnFocusLost = 97;
  static final int BI_preferredSize = 98;
  static final int BI_readOnly = 99;
  static final int BI_resizable = 100;
  static final int BI_selectable = 101;
  static final int BI_selected = 102;
  static final int BI_showFocus = 103;
  static final int BI_showHScroll = 104;
  static final int BI_showPopup = 105;
  static final int BI_showVScroll = 106;
  static final int BI_size = 107;
  static final int BI_snapOrigin = 108;
  static final int BI_text = 109;
  static final int BI_transparent = 110;
  static final int BI_title = 111;
  static final int BI_imageURL = 112;
  static final int BI_topMargin = 113;
  static final int BI_visible = 114;
  static final int BI_hgap = 115;
  static final int BI_vgap = 116;
  static final int BI_image = 117;
  static final int BI_imageName = 118;
  static final int BI_BevelPanel_bevelInner = 119;
  static final int BI_BevelPanel_bevelOuter = 120;
  static final int BI_BevelPanel_soft = 121;
  static final int BI_ButtonBar_labels = 122;
  static final int BI_ButtonBar_imageBase = 123;
  static final int BI_ButtonBar_imageNames = 124;
  static final int BI_ButtonBar_buttonType = 125;
  static final int BI_ButtonBar_alignment = 126;
  static final int BI_ButtonControl_actionCmd = 127;
  static final int BI_ButtonControl_image = 128;
  static final int BI_ButtonControl_imageName = 129;
  static final int BI_ButtonControl_imageFirst = 130;
  static final int BI_CheckboxControl_cbGroup = 131;
  static final int BI_CheckboxControl_checked = 132;
  static final int BI_Locator_caseSensitive = 133;
  static final int BI_DecFrame_menuBar = 134;
  static final int BI_DecFrame_iconImage = 135;
  static final int BI_DecFrame_exitOnClose = 136;
  static final int BI_Grid_columnHeaderHeight = 137;
  static final int BI_Grid_columnHeaderVisible = 138;
  static final int BI_Grid_defaultColumnWidth = 139;
  static final int BI_Grid_gridLineColor = 140;
  static final int BI_Grid_gridVisible = 141;
  static final int BI_Grid_resizableColumns = 142;
  static final int BI_Grid_resizableRows = 143;
  static final int BI_Grid_rowHeaderVisible = 144;
  static final int BI_Grid_rowHeaderWidth = 145;
  static final int BI_Grid_selectColumn = 146;
  static final int BI_Grid_selectRow = 147;
  static final int BI_Grid_sortOnHeaderClick = 148;
  static final int BI_Grid_subfocus = 149;
  static final int BI_List_itemHeight = 150;
  static final int BI_List_itemWidth = 151;
  static final int BI_List_uniformHeight = 152;
  static final int BI_List_uniformWidth = 153;
  static final int BI_List_subfocus = 154;
  static final int BI_Shape_drawEdge = 155;
  static final int BI_Shape_edgeColor = 156;
  static final int BI_Shape_type = 157;
  static final int BI_Shape_fill = 158;
  static final int BI_SplitPanel_dividerColor = 159;
  static final int BI_SplitPanel_gap = 160;
  static final int BI_Tabset_clientBordered = 161;
  static final int BI_Tabset_selectedIndex = 162;
  static final int BI_Tabset_tabsOnTop = 163;
  static final int BI_Text_caretPosition = 164;
  static final int BI_Text_columns = 165;
  static final int BI_Text_echoChar = 166;
  static final int BI_Text_editable = 167;
  static final int BI_Text_rows = 168;
  static final int BI_Text_selectionEnd = 169;
  static final int BI_Text_selectionStart = 170;
  static final int BI_Tree_boxSize = 171;
  static final int BI_Tree_expandByDefault = 172;
  static final int BI_Tree_style = 173;
  static final int BI_Tree_itemOffset = 174;
  static final int BI_Tree_hSnap = 175;
  static final int BI_Dialog_frame = 176;
  static final int BI_Dialog_buttonSet = 177;
  static final int BI_Dialog_labels = 178;
  static final int BI_Dialog_result = 179;
  static final int BI_Dialog_title = 180;
  static final int BI_Message_message = 181;
  static final int BI_Filer_directory = 182;
  static final int BI_Filer_file = 183;
  static final int BI_Filer_filenameFilter = 184;
  static final int BI_Filer_mode = 185;
  static final int BI_FontChooser_value = 186;
  static final int BI_ColorChooser_value = 187;
  static final int BI_CheckboxPanel_grouped = 188;
  static final int BI_CheckboxPanel_selected = 189;
  static final int BI_CheckboxPanel_selectedLabels = 190;
  /**
   * The Color_ group, ids 191 through 229, holds 39 entries and ends the sequence. The table
   * therefore needs at least 230 entries for every id to resolve.
   */
  static final int Color_white = 191;
  static final int Color_lightGray = 192;
  static final int Color_gray = 193;
  static final int Color_darkGray = 194;
  static final int Color_black = 195;
  static final int Color_red = 196;
  static final int Color_pink = 197;
  static final int Color_orange = 198;
  static final int Color_yellow = 199;
  static final int Color_green = 200;
  static final int Color_magenta = 201;
  static final int Color_cyan = 202;
  static final int Color_blue = 203;
  static final int Color_desktop = 204;
  static final int Color_activeCaption = 205;
  static final int Color_activeCaptionText = 206;
  static final int Color_activeCaptionBorder = 207;
  static final int Color_inactiveCaption = 208;
  static final int Color_inactiveCaptionText = 209;
  static final int Color_inactiveCaptionBorder = 210;
  static final int Color_window = 211;
  static final int Color_windowBorder = 212;
  static final int Color_windowText = 213;
  static final int Color_menu = 214;
  static final int Color_menuText = 215;
  static final int Color_text = 216;
  static final int Color_textText = 217;
  static final int Color_textHighlight = 218;
  static final int Color_textHighlightText = 219;
  static final int Color_textInactiveText = 220;
  static final int Color_control = 221;
  static final int Color_controlText = 222;
  static final int Color_controlHighlight = 223;
  static final int Color_controlLtHighlight = 224;
  static final int Color_controlShadow = 225;
  static final int Color_controlDkShadow = 226;
  static final int Color_scrollbar = 227;
  static final int Color_info = 228;
  static final int Color_infoText = 229;

}
