/*
 * Turns an Android layout resource id plus the root view inflated from it into a typed
 * ViewDataBinding, and turns a root tag string back into a layout id. Resource ids are first
 * mapped to small local ids through a SparseIntArray filled once in the static block.
 * getDataBinder switches on that local id and checks the view's tag string before building the
 * binding class chosen for that case. getLayoutId works the other way by reading R.layout fields
 * through reflection, and convertBrIdToString indexes a fixed name table. collectDependencies
 * hands the data binding runtime one more mapper from its base adapters package.
 */
package com.torrevio.apps;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BrandGameItemBinding;
import app.databinding.BrandProductItemBinding;
import app.databinding.BuyBoxGameItemBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.ContentCardBindingImpl;
import app.databinding.FaqItemBinding;
import app.databinding.TwitchGameBinding;
import app.databinding.GameCardItemBinding;
import app.databinding.GameCardBindingImpl;
import app.databinding.BrandImageBinding;
import app.databinding.GameDetailScoreBinding;
import app.databinding.GameTitleBinding;
import app.databinding.HeightViewBinding;
import app.databinding.HeroGameItemBinding;
import app.databinding.HitImageBinding;
import app.databinding.HorizontalListBinding;
import app.databinding.LoginBinding;
import app.databinding.MainNavBinding;
import app.databinding.MerchantProductBinding;
import app.databinding.MerchantProductBindingImpl;
import app.databinding.PagerBinding;
import app.databinding.PagerItemBinding;
import app.databinding.PlatformIconBindingImpl;
import app.databinding.PlatformTitleBindingImpl;
import app.databinding.PriceGraphBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProgressBarBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerHolderBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RequirementBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SimpleListBinding;
import app.databinding.SpaceHeightBinding;
import app.databinding.StatCardBinding;
import app.databinding.StatItemBindingImpl;
import app.databinding.StatValuesBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextValueBinding;
import app.databinding.ThumbnailBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.TitleDescBinding;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarRecyclerLayoutBinding;
import app.databinding.TopicTitleBindingImpl;
import app.databinding.TwitchStreamCardBinding;
import app.databinding.WebViewContentBinding;
import app.databinding.WishButtonBinding;
import app.databinding.SeeAllButtonBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout resource id and its inflated root view to the matching binding class for the
 * layouts listed below. Each layout needs three entries kept in step: a local id constant, a
 * lookup entry in the static block, and a case in getDataBinder. Leaving out the lookup entry makes getDataBinder return
 * null for that layout, and leaving out the case means a known id matches no branch and also ends
 * in null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder and getLayoutId read 0 as "layout unknown here". The ids must stay unique; 1 through 52 are
   * used, matching the lookup's initial capacity of 52.
   */
  private static final int LAYOUT_ACTIVITYLISTDETAIL = 1;

  /**
   * These values matter only as switch labels and as values in the lookup table, so renumbering is
   * harmless as long as the static block and the cases refer to the constants rather than to
   * literal numbers.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSETTINGS = 3;

  private static final int LAYOUT_DIALOGLOADING = 4;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTPROFILE = 8;

  private static final int LAYOUT_FRAGMENTSEARCH = 9;

  private static final int LAYOUT_ITEMBRANDGAMES = 10;

  private static final int LAYOUT_ITEMBRANDIMAGE = 11;

  private static final int LAYOUT_ITEMBRANDPRODUCT = 12;

  private static final int LAYOUT_ITEMBTNALL = 13;

  private static final int LAYOUT_ITEMBTNDISCOUNT = 14;

  private static final int LAYOUT_ITEMBUYBOX = 15;

  private static final int LAYOUT_ITEMBUYBOXLIST = 16;

  private static final int LAYOUT_ITEMCATEGORY = 17;

  private static final int LAYOUT_ITEMCATEGORYDETAIL = 18;

  private static final int LAYOUT_ITEMCATEGORYGRID = 19;

  private static final int LAYOUT_ITEMCONTENT = 20;

  private static final int LAYOUT_ITEMCONTENTTYPE = 21;

  private static final int LAYOUT_ITEMCONTENTTYPELIST = 22;

  private static final int LAYOUT_ITEMCOUNTRYSTATLIST = 23;

  private static final int LAYOUT_ITEMEMPTYVIEW = 24;

  private static final int LAYOUT_ITEMFAQ = 25;

  private static final int LAYOUT_ITEMGAMECARD = 26;

  /**
   * item_game_price is the one layout whose case accepts two root tags, one for each resource
   * folder variant; see its case in the switch below.
   */
  private static final int LAYOUT_ITEMGAMEPRICE = 27;

  private static final int LAYOUT_ITEMGAMEDETAILCARD = 28;

  private static final int LAYOUT_ITEMHERO = 29;

  private static final int LAYOUT_ITEMHORIZONTALLIST = 30;

  private static final int LAYOUT_ITEMMEDIA = 31;

  private static final int LAYOUT_ITEMPLATFORM = 32;

  private static final int LAYOUT_ITEMPLATFORMIMG = 33;

  private static final int LAYOUT_ITEMREQUIREMENTS = 34;

  private static final int LAYOUT_ITEMREVIEW = 35;

  private static final int LAYOUT_ITEMSEARCH = 36;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 37;

  private static final int LAYOUT_ITEMSETTINGS = 38;

  private static final int LAYOUT_ITEMSPACE = 39;

  private static final int LAYOUT_ITEMSTAT = 40;

  private static final int LAYOUT_ITEMSTATBOX = 41;

  private static final int LAYOUT_ITEMSTATGRAPH = 42;

  private static final int LAYOUT_ITEMSTATGRID = 43;

  private static final int LAYOUT_ITEMSUPPORTEDLANG = 44;

  private static final int LAYOUT_ITEMTEXT = 45;

  private static final int LAYOUT_ITEMTITLE = 46;

  private static final int LAYOUT_ITEMTOPCOUNTRYGAME = 47;

  private static final int LAYOUT_ITEMTOPIC = 48;

  private static final int LAYOUT_ITEMTWITCHGAME = 49;

  private static final int LAYOUT_ITEMTWITCHSTREAM = 50;

  private static final int LAYOUT_NETWORKSTATEITEM = 51;

  /**
   * The highest id, 52, equals the number of layouts. A 53rd layout would take 53, and the
   * SparseIntArray below grows past its initial capacity, so only the constant, its put and its
   * case need adding.
   */
  private static final int LAYOUT_SHEETLOGIN = 52;

  // Maps layout resource ids to the local ids used by the binder switch
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // The static initializer runs once when the class loads, so the table is full before any
    // getDataBinder or getLayoutId call. Keys are R.layout resource ids and values are the local
    // ids above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_detail, LAYOUT_ACTIVITYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_games, LAYOUT_ITEMBRANDGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_image, LAYOUT_ITEMBRANDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_product, LAYOUT_ITEMBRANDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_btn_all, LAYOUT_ITEMBTNALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_btn_discount, LAYOUT_ITEMBTNDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buybox, LAYOUT_ITEMBUYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buybox_list, LAYOUT_ITEMBUYBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_detail, LAYOUT_ITEMCATEGORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_grid, LAYOUT_ITEMCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, LAYOUT_ITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_type, LAYOUT_ITEMCONTENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_type_list, LAYOUT_ITEMCONTENTTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_stat_list, LAYOUT_ITEMCOUNTRYSTATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_view, LAYOUT_ITEMEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_card, LAYOUT_ITEMGAMECARD);
    // Android gives a layout one resource id across all its folder variants, so this single entry
    // serves both the layout and layout-v23 versions of item_game_price; the tag check in
    // getDataBinder tells them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_price, LAYOUT_ITEMGAMEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gamedetail_card, LAYOUT_ITEMGAMEDETAILCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hero, LAYOUT_ITEMHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_list, LAYOUT_ITEMHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform, LAYOUT_ITEMPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_platform_img, LAYOUT_ITEMPLATFORMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_requirements, LAYOUT_ITEMREQUIREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings, LAYOUT_ITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space, LAYOUT_ITEMSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat, LAYOUT_ITEMSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_box, LAYOUT_ITEMSTATBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_graph, LAYOUT_ITEMSTATGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stat_grid, LAYOUT_ITEMSTATGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supported_lang, LAYOUT_ITEMSUPPORTEDLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_country_game, LAYOUT_ITEMTOPCOUNTRYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twitch_game, LAYOUT_ITEMTWITCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_twitch_stream, LAYOUT_ITEMTWITCHSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
    // This is the last of 52 puts, one for each local id constant with none used twice, so each
    // value from 1 to 52 appears exactly once in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_login, LAYOUT_SHEETLOGIN);
  }

  /**
   * Returns the other mappers the data binding runtime should combine with this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call; its capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because it shares the simple name DataBinderMapperImpl with this
    // class; the instance comes from the androidx.databinding.library.baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root in three steps: translate the resource id, require a
   * tag, then let the matching case compare the tag and construct the class.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id that the static block never put, so such ids
    // skip the whole block and end in null rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on an inflated root is the string recorded for its layout file, such as
      // "layout/item_faq_0". It is read once here and compared against fixed strings in each case.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this throws a
      // RuntimeException instead of returning null; unknown layouts never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class is chosen per case and is not derived from the layout name:
      // activity_settings builds SettingsFragmentBinding and dialog_loading builds
      // ProgressItemBinding. Trace: R.layout.item_faq maps to 25, case LAYOUT_ITEMFAQ sees the tag
      // "layout/item_faq_0", and a FaqItemBinding is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLISTDETAIL: {
          if ("layout/activity_list_detail_0".equals(tag)) {
            // The test uses equals on the tag object, so the tag must be a String with exactly
            // this text; "layout/activity_list_detail_1" or a tag that is not a String falls
            // through to the throw below.
            return new ToolbarRecyclerLayoutBinding(view);
          }
          // Any other tag, including one belonging to a different layout, throws
          // IllegalArgumentException. The message names the expected layout and quotes the
          // received tag, joined by Intrinsics.stringPlus.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_list_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainNavBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new ProgressItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new RecyclerBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_categories is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new RecyclerHolderBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new WebViewContentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchFragmentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBRANDGAMES: {
          if ("layout/item_brand_games_0".equals(tag)) {
            return new BrandGameItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_brand_games is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBRANDIMAGE: {
          if ("layout/item_brand_image_0".equals(tag)) {
            return new BrandImageBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_brand_image is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBRANDPRODUCT: {
          if ("layout/item_brand_product_0".equals(tag)) {
            return new BrandProductItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_brand_product is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBTNALL: {
          if ("layout/item_btn_all_0".equals(tag)) {
            return new SeeAllButtonBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_btn_all is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBTNDISCOUNT: {
          if ("layout/item_btn_discount_0".equals(tag)) {
            return new WishButtonBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_btn_discount is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBUYBOX: {
          if ("layout/item_buybox_0".equals(tag)) {
            return new BuyBoxGameItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_buybox is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBUYBOXLIST: {
          if ("layout/item_buybox_list_0".equals(tag)) {
            return new PagerBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_buybox_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new CategoryItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORYDETAIL: {
          if ("layout/item_category_detail_0".equals(tag)) {
            // item_category_detail builds GameCardBindingImpl, while item_game_card under
            // LAYOUT_ITEMGAMECARD builds GameCardItemBinding. These are two separate classes, each
            // tied to its own case.
            return new GameCardBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_category_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCATEGORYGRID: {
          if ("layout/item_category_grid_0".equals(tag)) {
            return new RecyclerListBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_category_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTENT: {
          if ("layout/item_content_0".equals(tag)) {
            return new ContentCardBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_content is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTENTTYPE: {
          if ("layout/item_content_type_0".equals(tag)) {
            return new SelectableItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_content_type is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCONTENTTYPELIST: {
          if ("layout/item_content_type_list_0".equals(tag)) {
            return new SimpleListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_content_type_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOUNTRYSTATLIST: {
          if ("layout/item_country_stat_list_0".equals(tag)) {
            return new GameTitleBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_country_stat_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMPTYVIEW: {
          if ("layout/item_empty_view_0".equals(tag)) {
            return new HeightViewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_empty_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new FaqItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGAMECARD: {
          if ("layout/item_game_card_0".equals(tag)) {
            return new GameCardItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_game_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGAMEPRICE: {
          // The layout-v23 tag is tested first and yields MerchantProductBindingImpl. A root
          // inflated from the default layout folder carries the plain layout/ prefix and yields
          // MerchantProductBinding. Which tag arrives depends on the folder variant the platform
          // picked when inflating.
          if ("layout-v23/item_game_price_0".equals(tag)) {
            return new MerchantProductBindingImpl(view);
          }
          if ("layout/item_game_price_0".equals(tag)) {
            return new MerchantProductBinding(view);
          }
          // A tag from neither folder, such as one from another layout, still throws.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_game_price is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGAMEDETAILCARD: {
          if ("layout/item_gamedetail_card_0".equals(tag)) {
            return new GameDetailScoreBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_gamedetail_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHERO: {
          if ("layout/item_hero_0".equals(tag)) {
            return new HeroGameItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_hero is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHORIZONTALLIST: {
          if ("layout/item_horizontal_list_0".equals(tag)) {
            return new PagerItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_horizontal_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEDIA: {
          if ("layout/item_media_0".equals(tag)) {
            return new ThumbnailBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_media is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLATFORM: {
          if ("layout/item_platform_0".equals(tag)) {
            return new PlatformTitleBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_platform is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPLATFORMIMG: {
          if ("layout/item_platform_img_0".equals(tag)) {
            return new PlatformIconBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_platform_img is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREQUIREMENTS: {
          if ("layout/item_requirements_0".equals(tag)) {
            return new RequirementBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_requirements is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREVIEW: {
          if ("layout/item_review_0".equals(tag)) {
            return new ReviewItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_review is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new HitImageBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new TextValueBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_search_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGS: {
          if ("layout/item_settings_0".equals(tag)) {
            return new TitleDescBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSPACE: {
          if ("layout/item_space_0".equals(tag)) {
            return new SpaceHeightBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_space is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTAT: {
          if ("layout/item_stat_0".equals(tag)) {
            return new StatCardBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_stat is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTATBOX: {
          if ("layout/item_stat_box_0".equals(tag)) {
            return new StatValuesBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_stat_box is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTATGRAPH: {
          if ("layout/item_stat_graph_0".equals(tag)) {
            return new PriceGraphBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_stat_graph is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTATGRID: {
          if ("layout/item_stat_grid_0".equals(tag)) {
            return new HorizontalListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_stat_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUPPORTEDLANG: {
          if ("layout/item_supported_lang_0".equals(tag)) {
            return new TextItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_supported_lang is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new TitleTextBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new TitleBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTOPCOUNTRYGAME: {
          if ("layout/item_top_country_game_0".equals(tag)) {
            return new StatItemBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_top_country_game is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new TopicTitleBindingImpl(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_topic is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTWITCHGAME: {
          if ("layout/item_twitch_game_0".equals(tag)) {
            return new TwitchGameBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_twitch_game is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTWITCHSTREAM: {
          if ("layout/item_twitch_stream_0".equals(tag)) {
            return new TwitchStreamCardBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_twitch_stream is invalid. Received: ", tag));
        }
        case  LAYOUT_NETWORKSTATEITEM: {
          if ("layout/network_state_item_0".equals(tag)) {
            return new ProgressBarBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for network_state_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SHEETLOGIN: {
          if ("layout/sheet_login_0".equals(tag)) {
            return new LoginBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for sheet_login is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the resource id is not in the table, because each of the 52 local ids has
    // a case that either returns a binding or throws.
    return null;
  }

  /**
   * Counterpart for layouts inflated with several roots; only views[0] is inspected.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no root to inspect, so null is returned before the lookup, which also
    // keeps views[0] from throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same translation from resource id to local id as the single-view overload; 0 means the
    // layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. For a known layout it must be non-null or the call
      // throws, the same rule as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding, so every call that does not throw returns null, whether or
    // not the layout is known.
    return null;
  }

  /**
   * Layout id for a root tag such as "layout/item_title_0" (any folder qualifier), 0 when the tag
   * names no layout of this module.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Cheap string checks reject anything that cannot be a root layout tag before reflection runs:
    // null, "item_faq_0" (no layout prefix) and "layout/item_faq_1" (not the root index) all give
    // 0.
    if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The field name is the text between the first '/' and the trailing "_0". For
      // "layout/item_title_0" (19 chars), indexOf('/') is 6, so substring(7, 17) yields
      // "item_title", whose static int on R.layout is read with getInt(null). For
      // "layout-v23/item_game_price_0" the slash is at index 10 and the name is item_game_price.
      // Because the tag ends in "_0", its first '/' lies at least three chars before the end, so
      // the begin index never passes the end index and substring cannot throw.
      int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
      // A real R.layout field that the static block never put still yields 0, so only the 52
      // layouts in the table come back as non-zero ids.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  // BR names by id (com.torrevio.apps.BR)
  private static final String[] BR_NAMES = {"_all", "category", "clickListener", "game", "gameDetail",
      "heroGame", "item", "merchantProduct", "platform", "viewModel"};

  @Override
  public final String convertBrIdToString(int localId) {
    // The id is used directly as an index into BR_NAMES, so each name's position in the array is
    // its id: 0 gives "_all", 3 gives "game" and 9 gives "viewModel". Anything below 0 or from 10
    // upward gives null instead of an ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
