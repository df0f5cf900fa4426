package com.almera;

public final class R {
  private R() {}
  public static final class bool {
    private bool() {}

    public static int bc_debug = 0x7f050002;
  }
  public static final class drawable {
    private drawable() {}

    public static int _shared_assets_icons_hill_logo = 0x7f080028;
    public static int _shared_assets_icons_nativoshareicon = 0x7f080029;
    public static int _shared_assets_icons_quotationmark = 0x7f08002a;
    public static int _shared_assets_icons_relatedarrow = 0x7f08002b;
    public static int _videoplayer_src_assets_iconreload = 0x7f08002c;
    public static int _videoplayer_src_assets_iconrestore = 0x7f08002d;
    public static int _videoplayer_src_assets_iconwarning = 0x7f08002e;
    public static int _videoplayer_src_assets_newsnation_controlgradient = 0x7f08002f;
    public static int _videoplayer_src_assets_newsnation_iconcc = 0x7f080030;
    public static int _videoplayer_src_assets_newsnation_iconfullscreenenter = 0x7f080031;
    public static int _videoplayer_src_assets_newsnation_iconfullscreenexit = 0x7f080032;
    public static int _videoplayer_src_assets_newsnation_iconmute = 0x7f080033;
    public static int _videoplayer_src_assets_newsnation_iconpause = 0x7f080034;
    public static int _videoplayer_src_assets_newsnation_iconplay = 0x7f080035;
    public static int _videoplayer_src_assets_newsnation_iconunmute = 0x7f080036;
    public static int _videoplayer_src_assets_newsnation_livetvtag = 0x7f080037;
    public static int _videoplayer_src_assets_newsnation_thumbnail_nomedia_16x9 = 0x7f080038;
    public static int _videoplayer_src_assets_stations_iconpause = 0x7f080039;
    public static int _videoplayer_src_assets_stations_iconplay = 0x7f08003a;
    public static int assets_images_backicon = 0x7f08008e;
    public static int assets_images_closeicon = 0x7f08008f;
    public static int assets_images_forwardnav = 0x7f080090;
    public static int assets_images_livebroadcast = 0x7f080091;
    public static int assets_images_livenow = 0x7f080092;
    public static int assets_images_menuicon = 0x7f080093;
    public static int assets_images_notificationsicon = 0x7f080094;
    public static int assets_images_pauseicon = 0x7f080095;
    public static int assets_images_playicon = 0x7f080096;
    public static int assets_images_redplaybutton = 0x7f080097;
    public static int assets_images_searchicon = 0x7f080098;
    public static int assets_images_videothumbicon = 0x7f080099;
    public static int ic_stat_onesignal_default = 0x7f08013e;
    public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0801bc;
    public static int node_modules_reactnavigation_bottomtabs_node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0801bd;
    public static int node_modules_reactnavigation_drawer_node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0801be;
    public static int node_modules_reactnavigation_drawer_node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0801bf;
    public static int node_modules_reactnavigation_drawer_src_views_assets_toggledrawericon = 0x7f0801c0;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0801c1;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0801c2;
    public static int rn_edit_text_material = 0x7f080200;
  }
  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;
    public static int ic_launcher_round = 0x7f0f0001;
  }
  public static final class string {
    private string() {}

    public static int application_name = 0x7f12001f;
    public static int bc_server_url = 0x7f120024;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120051;
    public static int deeplink_domain = 0x7f120067;
    public static int deeplink_domain_by_station = 0x7f120068;
    public static int default_web_client_id = 0x7f12006a;
    public static int gcm_defaultSenderId = 0x7f1200ba;
    public static int google_api_key = 0x7f1200bc;
    public static int google_app_id = 0x7f1200bd;
    public static int google_crash_reporting_api_key = 0x7f1200be;
    public static int google_storage_bucket = 0x7f1200bf;
    public static int project_id = 0x7f12017a;
  }
  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f13000c;
  }
  public static final class xml {
    private xml() {}

    public static int network_security_config = 0x7f150003;
  }
  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 0x7f0b0044;
    public static int react_native_inspector_proxy_port = 0x7f0b0045;
  }
}
