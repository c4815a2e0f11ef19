/*
 * Builds a fixed catalogue of 141 SurahInfo entries when the class is first initialized and keeps
 * it in two shared static collections: an ordered list and a map keyed by each entry's string
 * resource id. Each entry pairs a string resource id, a drawable resource id and a remote feed
 * address. The static initializer creates every entry and passes it to addReciter, which appends
 * it to the list and registers it in the map, so both collections hold the same objects.
 * sortReciters later reorders only the list, using a NameComparator built from the caller's
 * Context; the map needs no reordering because lookups go by key.
 */
package com.zalteria.apps.quran.reciters;

import android.content.Context;

import com.zalteria.apps.quransound.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and static methods, so there is one catalogue per class loader. Callers
 * read and use the public fields directly; nothing here creates instances of this class.
 */
public class ReciterRegistry {
	/**
	 * Entries in display order. This is the insertion order of the static block until sortReciters
	 * runs, and afterwards whatever order NameComparator gives. Sorting works in place, so an
	 * index taken before sorting can point at a different entry afterwards. The field is declared
	 * and initialized above the static block because Java runs static initializers in text order;
	 * otherwise addReciter would meet a null list.
	 */
	public static ArrayList<SurahInfo> reciters = new ArrayList<SurahInfo>();
	/**
	 * Lookup by string resource id, the same value passed to setNameResource. For example,
	 * reciterMap.get(R.string.maher) yields the entry created with that id, while a drawable id or
	 * a list index will not match. A second put with an equal key replaces the earlier value but
	 * the list keeps both, so the collections stay one-to-one only while name resources differ, as
	 * they do below. Like the list, it must be initialized before the static block runs.
	 */
	public static Map<Integer, SurahInfo> reciterMap = new HashMap<Integer, SurahInfo>();

	static {
		// Every block follows the same pattern: a fresh SurahInfo, three setter calls, then
		// addReciter. setNameResource must run before addReciter, because addReciter reads
		// getNameResource to form the map key. Registering an entry earlier would key it by a
		// value this block has not yet set.
		SurahInfo ar1 = new SurahInfo();
		// String resource ids come from the generated R class. Each string resource in this block
		// is used by exactly one entry, which keeps the map keys unique and the map the same size
		// as the list.
		ar1.setNameResource(R.string.abd_albaset);
		// setPosition receives a drawable resource id here, not a list position. Where an entry
		// ends up in the list is decided only by the order of addReciter calls and, later, by
		// sorting.
		ar1.setPosition(R.drawable.abd_albaset);
		// Feed addresses are plain string literals handed to setName. Nothing in this class checks
		// them, so a mistyped address shows up only when some other code uses the value.
		ar1.setName("http://www.mp3quran.net/podcast/basit.rss");
		addReciter(ar1);

		// Shares a resource-name prefix with the entry above but is a separate SurahInfo with its
		// own string id, drawable and feed. It therefore has its own map key and list slot, and
		// the two are linked only by naming.
		SurahInfo ar2 = new SurahInfo();
		ar2.setNameResource(R.string.abd_albaset_intonated);
		ar2.setPosition(R.drawable.abd_albaset_intonated);
		ar2.setName("http://www.mp3quran.net/podcast/basit_mjwd.rss");
		addReciter(ar2);

		SurahInfo ar3 = new SurahInfo();
		ar3.setNameResource(R.string.abd_albaset_warsh);
		// Uses the shared no_image drawable instead of a dedicated one. Many later entries pass
		// that same id, so drawable ids repeat across the catalogue and could not serve as a
		// lookup key the way string ids do.
		ar3.setPosition(R.drawable.no_image);
		ar3.setName("http://www.mp3quran.net/podcast/basit_warsh.rss");
		addReciter(ar3);

		SurahInfo ar4 = new SurahInfo();
		ar4.setNameResource(R.string.abd_rahman_alsudais);
		ar4.setPosition(R.drawable.abd_rahman_alsudais);
		ar4.setName("http://www.mp3quran.net/podcast/sds.rss");
		addReciter(ar4);

		SurahInfo ar5 = new SurahInfo();
		ar5.setNameResource(R.string.meshary_alafasy);
		ar5.setPosition(R.drawable.meshary_alafasy);
		ar5.setName("http://www.mp3quran.net/podcast/afs.rss");
		addReciter(ar5);

		SurahInfo ar6 = new SurahInfo();
		ar6.setNameResource(R.string.alajamy);
		ar6.setPosition(R.drawable.alajamy);
		ar6.setName("http://www.mp3quran.net/podcast/ajm.txt");
		addReciter(ar6);

		SurahInfo ar7 = new SurahInfo();
		ar7.setNameResource(R.string.soud_alshuraim);
		ar7.setPosition(R.drawable.soud_alshuraim);
		ar7.setName("http://www.mp3quran.net/podcast/shur.rss");
		addReciter(ar7);

		SurahInfo ar8 = new SurahInfo();
		ar8.setNameResource(R.string.ibrahim_alassairy);
		ar8.setPosition(R.drawable.ibrahim_alassairy);
		ar8.setName("http://www.mp3quran.net/podcast/3siri.rss");
		addReciter(ar8);

		SurahInfo ar9 = new SurahInfo();
		ar9.setNameResource(R.string.abd_alazeez_alahmed);
		ar9.setPosition(R.drawable.abd_alazeez_alahmed);
		ar9.setName("http://www.mp3quran.net/podcast/a_ahmed.rss");
		addReciter(ar9);

		SurahInfo ar10 = new SurahInfo();
		ar10.setNameResource(R.string.ali_jaber);
		ar10.setPosition(R.drawable.ali_jaber);
		ar10.setName("http://www.mp3quran.net/podcast/a_jbr.rss");
		addReciter(ar10);

		SurahInfo ar11 = new SurahInfo();
		ar11.setNameResource(R.string.edrees_abkar);
		ar11.setPosition(R.drawable.edrees_abkar);
		ar11.setName("http://www.mp3quran.net/podcast/abkr.rss");
		addReciter(ar11);

		SurahInfo ar12 = new SurahInfo();
		ar12.setNameResource(R.string.ibrahim_alakhdar);
		ar12.setPosition(R.drawable.ibrahim_alakhdar);
		ar12.setName("http://www.mp3quran.net/podcast/akdr.rss");
		addReciter(ar12);

		SurahInfo ar13 = new SurahInfo();
		ar13.setNameResource(R.string.alarkany);
		ar13.setPosition(R.drawable.alarkany);
		ar13.setName("http://www.mp3quran.net/podcast/arkani.rss");
		addReciter(ar13);

		SurahInfo ar14 = new SurahInfo();
		ar14.setNameResource(R.string.alaskar);
		ar14.setPosition(R.drawable.no_image);
		ar14.setName("http://www.mp3quran.net/podcast/askr.rss");
		addReciter(ar14);

		SurahInfo ar15 = new SurahInfo();
		ar15.setNameResource(R.string.ayyub);
		ar15.setPosition(R.drawable.ayyub);
		ar15.setName("http://www.mp3quran.net/podcast/ayyub.rss");
		addReciter(ar15);

		SurahInfo ar16 = new SurahInfo();
		ar16.setNameResource(R.string.braak);
		ar16.setPosition(R.drawable.braak);
		ar16.setName("http://www.mp3quran.net/podcast/braak.rss");
		addReciter(ar16);

		SurahInfo ar17 = new SurahInfo();
		ar17.setNameResource(R.string.bsfr);
		ar17.setPosition(R.drawable.bsfr);
		ar17.setName("http://www.mp3quran.net/podcast/bsfr.rss");
		addReciter(ar17);

		SurahInfo ar18 = new SurahInfo();
		ar18.setNameResource(R.string.fares_abbad);
		ar18.setPosition(R.drawable.fares_abbad);
		ar18.setName("http://www.mp3quran.net/podcast/frs_a.rss");
		addReciter(ar18);

		SurahInfo ar19 = new SurahInfo();
		ar19.setNameResource(R.string.habdan);
		ar19.setPosition(R.drawable.habdan);
		ar19.setName("http://www.mp3quran.net/podcast/habdan.rss");
		addReciter(ar19);

		SurahInfo ar20 = new SurahInfo();
		ar20.setNameResource(R.string.hamad);
		ar20.setPosition(R.drawable.hamad);
		ar20.setName("http://www.mp3quran.net/podcast/hamad.rss");
		addReciter(ar20);

		SurahInfo ar21 = new SurahInfo();
		ar21.setNameResource(R.string.saber_abd_alhakam);
		ar21.setPosition(R.drawable.saber_abd_alhakam);
		ar21.setName("http://www.mp3quran.net/podcast/hkm.rss");
		addReciter(ar21);

		SurahInfo ar22 = new SurahInfo();
		ar22.setNameResource(R.string.jaman);
		ar22.setPosition(R.drawable.jaman);
		ar22.setName("http://www.mp3quran.net/podcast/jaman.rss");
		addReciter(ar22);

		SurahInfo ar23 = new SurahInfo();
		ar23.setNameResource(R.string.aljuhany);
		ar23.setPosition(R.drawable.aljuhany);
		ar23.setName("http://www.mp3quran.net/podcast/jhn.rss");
		addReciter(ar23);

		SurahInfo ar24 = new SurahInfo();
		ar24.setNameResource(R.string.jleel);
		ar24.setPosition(R.drawable.jleel);
		ar24.setName("http://www.mp3quran.net/podcast/jleel.rss");
		addReciter(ar24);

		SurahInfo ar25 = new SurahInfo();
		ar25.setNameResource(R.string.alkhayat);
		ar25.setPosition(R.drawable.alkhayat);
		ar25.setName("http://www.mp3quran.net/podcast/kyat.rss");
		addReciter(ar25);

		SurahInfo ar26 = new SurahInfo();
		ar26.setNameResource(R.string.lahaydan);
		ar26.setPosition(R.drawable.lahaydan);
		ar26.setName("http://www.mp3quran.net/podcast/lhdan.rss");
		addReciter(ar26);

		SurahInfo ar27 = new SurahInfo();
		ar27.setNameResource(R.string.maher);
		ar27.setPosition(R.drawable.maher);
		ar27.setName("http://www.mp3quran.net/podcast/maher.rss");
		addReciter(ar27);

		// Separate from the previous entry despite the common prefix: it has a different string
		// id, drawable and feed. Removing either block leaves the other intact in both
		// collections.
		SurahInfo ar28 = new SurahInfo();
		ar28.setNameResource(R.string.maher_moalem);
		ar28.setPosition(R.drawable.maher_moalem);
		ar28.setName("http://www.mp3quran.net/podcast/maher_m.rss");
		addReciter(ar28);

		SurahInfo ar29 = new SurahInfo();
		ar29.setNameResource(R.string.mehesny);
		ar29.setPosition(R.drawable.mehesny);
		ar29.setName("http://www.mp3quran.net/podcast/mhsny.rss");
		addReciter(ar29);

		SurahInfo ar30 = new SurahInfo();
		ar30.setNameResource(R.string.minshawy);
		// This entry has no dedicated image, while the next entry, whose string id shares the
		// prefix, has one. The entries are independent, so giving this one an image only means
		// changing this setPosition argument.
		ar30.setPosition(R.drawable.no_image);
		ar30.setName("http://www.mp3quran.net/podcast/minsh.rss");
		addReciter(ar30);

		SurahInfo ar31 = new SurahInfo();
		ar31.setNameResource(R.string.minshawy_mjwd);
		ar31.setPosition(R.drawable.minshawy_mjwd);
		ar31.setName("http://www.mp3quran.net/podcast/minsh_mjwd.rss");
		addReciter(ar31);

		SurahInfo ar32 = new SurahInfo();
		ar32.setNameResource(R.string.khalid_alqahtany);
		ar32.setPosition(R.drawable.khalid_alqahtany);
		ar32.setName("http://www.mp3quran.net/podcast/qht.rss");
		addReciter(ar32);

		SurahInfo ar33 = new SurahInfo();
		ar33.setNameResource(R.string.nasser_alqatamy);
		ar33.setPosition(R.drawable.nasser_alqatamy);
		ar33.setName("http://www.mp3quran.net/podcast/qtm.rss");
		addReciter(ar33);

		SurahInfo ar34 = new SurahInfo();
		ar34.setNameResource(R.string.salah_albudair);
		ar34.setPosition(R.drawable.salah_albudair);
		ar34.setName("http://www.mp3quran.net/podcast/s_bud.rss");
		addReciter(ar34);

		SurahInfo ar35 = new SurahInfo();
		ar35.setNameResource(R.string.saad_alghamdy);
		ar35.setPosition(R.drawable.saad_alghamdy);
		ar35.setName("http://www.mp3quran.net/podcast/s_gmd.rss");
		addReciter(ar35);

		SurahInfo ar36 = new SurahInfo();
		ar36.setNameResource(R.string.ahmad_saud);
		ar36.setPosition(R.drawable.ahmed_saud);
		ar36.setName("http://www.mp3quran.net/podcast/saud.rss");
		addReciter(ar36);

		SurahInfo ar37 = new SurahInfo();
		ar37.setNameResource(R.string.shatri);
		ar37.setPosition(R.drawable.shatri);
		ar37.setName("http://www.mp3quran.net/podcast/shatri.rss");
		addReciter(ar37);

		SurahInfo ar38 = new SurahInfo();
		ar38.setNameResource(R.string.thubiti);
		ar38.setPosition(R.drawable.thubiti);
		ar38.setName("http://www.mp3quran.net/podcast/thubti.rss");
		addReciter(ar38);

		SurahInfo ar39 = new SurahInfo();
		ar39.setNameResource(R.string.zamel);
		ar39.setPosition(R.drawable.zamel);
		ar39.setName("http://www.mp3quran.net/podcast/zaml.rss");
		addReciter(ar39);

		SurahInfo ar40 = new SurahInfo();
		ar40.setNameResource(R.string.azazi);
		ar40.setPosition(R.drawable.azazi);
		ar40.setName("http://www.mp3quran.net/podcast/3zazi.rss");
		addReciter(ar40);

		SurahInfo ar41 = new SurahInfo();
		ar41.setNameResource(R.string.ahmad_amer);
		ar41.setPosition(R.drawable.ahmad_amer);
		ar41.setName("http://www.mp3quran.net/podcast/Aamer.rss");
		addReciter(ar41);

		SurahInfo ar42 = new SurahInfo();
		ar42.setNameResource(R.string.abdullah_alkandary);
		ar42.setPosition(R.drawable.abdullah_alkandary);
		ar42.setName("http://www.mp3quran.net/podcast/Abdullahk.rss");
		addReciter(ar42);

		SurahInfo ar43 = new SurahInfo();
		ar43.setNameResource(R.string.ibrahim_alsaadan);
		ar43.setPosition(R.drawable.no_image);
		ar43.setName("http://www.mp3quran.net/podcast/IbrahemSadan.rss");
		addReciter(ar43);

		SurahInfo ar44 = new SurahInfo();
		ar44.setNameResource(R.string.adel_alkalbany);
		ar44.setPosition(R.drawable.adel_alkalbany);
		ar44.setName("http://www.mp3quran.net/podcast/a_klb.rss");
		addReciter(ar44);

		// The first of two consecutive entries whose string ids share a prefix. Each has its own
		// drawable and feed, so they take two list slots and two map keys.
		SurahInfo ar45 = new SurahInfo();
		ar45.setNameResource(R.string.mohammed_alabdullah_rewaya);
		ar45.setPosition(R.drawable.mohammed_alabdullah_rewaya);
		ar45.setName("http://www.mp3quran.net/podcast/abdullah.rss");
		addReciter(ar45);

		SurahInfo ar46 = new SurahInfo();
		ar46.setNameResource(R.string.mohammed_alabdullah_dori);
		ar46.setPosition(R.drawable.mohammed_alabdullah_dori);
		ar46.setName("http://www.mp3quran.net/podcast/abdullah_dori.rss");
		addReciter(ar46);

		SurahInfo ar47 = new SurahInfo();
		ar47.setNameResource(R.string.ahmad_alhuthaifi);
		ar47.setPosition(R.drawable.ahmad_alhuthaifi);
		ar47.setName("http://www.mp3quran.net/podcast/ahmad_huth.rss");
		addReciter(ar47);

		SurahInfo ar48 = new SurahInfo();
		ar48.setNameResource(R.string.ahmad_nauina);
		ar48.setPosition(R.drawable.ahmad_nauina);
		ar48.setName("http://www.mp3quran.net/podcast/ahmad_nu.rss");
		addReciter(ar48);

		SurahInfo ar49 = new SurahInfo();
		ar49.setNameResource(R.string.akhil_rawa);
		ar49.setPosition(R.drawable.no_image);
		ar49.setName("http://www.mp3quran.net/podcast/akil.rss");
		addReciter(ar49);

		SurahInfo ar50 = new SurahInfo();
		ar50.setNameResource(R.string.akram_alalaqmi);
		ar50.setPosition(R.drawable.akram_alalaqmi);
		ar50.setName("http://www.mp3quran.net/podcast/akrm.rss");
		addReciter(ar50);

		SurahInfo ar51 = new SurahInfo();
		ar51.setNameResource(R.string.hussain_aalshaikh);
		ar51.setPosition(R.drawable.hussain_aalshaikh);
		ar51.setName("http://www.mp3quran.net/podcast/alshaik.rss");
		addReciter(ar51);

		SurahInfo ar52 = new SurahInfo();
		ar52.setNameResource(R.string.alzain_mohammad_ahmad);
		ar52.setPosition(R.drawable.alzain_mohammad_ahmad);
		ar52.setName("http://www.mp3quran.net/podcast/alzain.rss");
		addReciter(ar52);

		SurahInfo ar53 = new SurahInfo();
		ar53.setNameResource(R.string.bandar_balilah);
		ar53.setPosition(R.drawable.bandar_balilah);
		ar53.setName("http://www.mp3quran.net/podcast/balilah.rss");
		addReciter(ar53);

		SurahInfo ar54 = new SurahInfo();
		ar54.setNameResource(R.string.abd_albarea_mohammad);
		ar54.setPosition(R.drawable.abd_albarea_mohammad);
		ar54.setName("http://www.mp3quran.net/podcast/bari.rss");
		addReciter(ar54);

		SurahInfo ar55 = new SurahInfo();
		ar55.setNameResource(R.string.mousa_bilal);
		ar55.setPosition(R.drawable.mousa_bilal);
		ar55.setName("http://www.mp3quran.net/podcast/bilal.rss");
		addReciter(ar55);

		SurahInfo ar56 = new SurahInfo();
		ar56.setNameResource(R.string.rachid_belalya);
		ar56.setPosition(R.drawable.no_image);
		ar56.setName("http://www.mp3quran.net/podcast/bl3.rss");
		addReciter(ar56);

		SurahInfo ar57 = new SurahInfo();
		ar57.setNameResource(R.string.mahmoud_ali_albanna);
		ar57.setPosition(R.drawable.mahmoud_ali_albanna);
		ar57.setName("http://www.mp3quran.net/podcast/bna.rss");
		addReciter(ar57);

		// Paired with the entry above through a shared prefix only. A lookup with either string id
		// returns just its own entry, never the other.
		SurahInfo ar58 = new SurahInfo();
		ar58.setNameResource(R.string.mahmoud_ali_albanna_intonated);
		ar58.setPosition(R.drawable.mahmoud_ali_albanna_intonated);
		ar58.setName("http://www.mp3quran.net/podcast/bna_mjwd.rss");
		addReciter(ar58);

		SurahInfo ar59 = new SurahInfo();
		ar59.setNameResource(R.string.salah_bukhater);
		ar59.setPosition(R.drawable.salah_bukhater);
		ar59.setName("http://www.mp3quran.net/podcast/bu_khtr.rss");
		addReciter(ar59);

		SurahInfo ar60 = new SurahInfo();
		ar60.setNameResource(R.string.alfateh_mohammad_alzubair);
		ar60.setPosition(R.drawable.alfateh_mohammad_alzubair);
		ar60.setName("http://www.mp3quran.net/podcast/fateh.rss");
		addReciter(ar60);

		SurahInfo ar61 = new SurahInfo();
		ar61.setNameResource(R.string.emad_zuhair_hafez);
		ar61.setPosition(R.drawable.emad_zuhair_hafez);
		ar61.setName("http://www.mp3quran.net/podcast/hafz.rss");
		addReciter(ar61);

		SurahInfo ar62 = new SurahInfo();
		ar62.setNameResource(R.string.ali_hajjaj_alsowaysi);
		ar62.setPosition(R.drawable.ali_hajjaj_alsowaysi);
		ar62.setName("http://www.mp3quran.net/podcast/hajjaj.rss");
		addReciter(ar62);

		SurahInfo ar63 = new SurahInfo();
		ar63.setNameResource(R.string.dawood_hamza);
		ar63.setPosition(R.drawable.no_image);
		ar63.setName("http://www.mp3quran.net/podcast/hamza.rss");
		addReciter(ar63);

		SurahInfo ar64 = new SurahInfo();
		ar64.setNameResource(R.string.hani_alrefaay);
		ar64.setPosition(R.drawable.hani_alrefaay);
		ar64.setName("http://www.mp3quran.net/podcast/hani.rss");
		addReciter(ar64);

		SurahInfo ar65 = new SurahInfo();
		ar65.setNameResource(R.string.moaedh_alharthy);
		ar65.setPosition(R.drawable.no_image);
		ar65.setName("http://www.mp3quran.net/podcast/harthi.rss");
		addReciter(ar65);

		SurahInfo ar66 = new SurahInfo();
		ar66.setNameResource(R.string.hatem_farid_alwaaer);
		ar66.setPosition(R.drawable.hatem_farid_alwaaer);
		ar66.setName("http://www.mp3quran.net/podcast/hatem.rss");
		addReciter(ar66);

		SurahInfo ar67 = new SurahInfo();
		ar67.setNameResource(R.string.ahmad_alhawashy);
		ar67.setPosition(R.drawable.ahmad_alhawashy);
		ar67.setName("http://www.mp3quran.net/podcast/hawashi.rss");
		addReciter(ar67);

		SurahInfo ar68 = new SurahInfo();
		ar68.setNameResource(R.string.ali_alhuthaify);
		ar68.setPosition(R.drawable.ali_alhuthaify);
		ar68.setName("http://www.mp3quran.net/podcast/hthfi.rss");
		addReciter(ar68);

		// The first of three consecutive entries whose string ids share a prefix. Together they
		// occupy three list slots and three map keys, each with its own feed.
		SurahInfo ar69 = new SurahInfo();
		ar69.setNameResource(R.string.mahmoud_khalil_alhussary);
		ar69.setPosition(R.drawable.mahmoud_khalil_alhussary);
		ar69.setName("http://www.mp3quran.net/podcast/husr.rss");
		addReciter(ar69);

		SurahInfo ar70 = new SurahInfo();
		ar70.setNameResource(R.string.mahmoud_khalil_alhussary_intonated);
		ar70.setPosition(R.drawable.mahmoud_khalil_alhussary_intonated);
		ar70.setName("http://www.mp3quran.net/podcast/husr_mjwd.rss");
		addReciter(ar70);

		SurahInfo ar71 = new SurahInfo();
		ar71.setNameResource(R.string.mahmoud_khalil_alhussary_warsh);
		ar71.setPosition(R.drawable.mahmoud_khalil_alhussary_warsh);
		ar71.setName("http://www.mp3quran.net/podcast/husr_warsh.rss");
		addReciter(ar71);

		// Its string id extends that of an entry created earlier, but the two blocks are not
		// adjacent. Until sortReciters runs, the list shows them apart.
		SurahInfo ar72 = new SurahInfo();
		ar72.setNameResource(R.string.ali_alhuthaify_qalon);
		ar72.setPosition(R.drawable.ali_alhuthaify_qalon);
		ar72.setName("http://www.mp3quran.net/podcast/huthifi_qalon.rss");
		addReciter(ar72);

		SurahInfo ar73 = new SurahInfo();
		ar73.setNameResource(R.string.ibrahim_aldosary_warsh);
		ar73.setPosition(R.drawable.no_image);
		ar73.setName("http://www.mp3quran.net/podcast/ibrahim_dosri_warsh.rss");
		addReciter(ar73);

		SurahInfo ar74 = new SurahInfo();
		ar74.setNameResource(R.string.rasheed_ifrad);
		ar74.setPosition(R.drawable.rasheed_ifrad);
		ar74.setName("http://www.mp3quran.net/podcast/ifrad.rss");
		addReciter(ar74);

		SurahInfo ar75 = new SurahInfo();
		ar75.setNameResource(R.string.jamal_shaker_abdullah);
		ar75.setPosition(R.drawable.jamal_shaker_abdullah);
		ar75.setName("http://www.mp3quran.net/podcast/jamal.rss");
		addReciter(ar75);

		SurahInfo ar76 = new SurahInfo();
		ar76.setNameResource(R.string.ibrahim_aljebreen);
		ar76.setPosition(R.drawable.ibrahim_aljebreen);
		ar76.setName("http://www.mp3quran.net/podcast/jbreen.rss");
		addReciter(ar76);

		SurahInfo ar77 = new SurahInfo();
		ar77.setNameResource(R.string.mohammad_jibreel);
		ar77.setPosition(R.drawable.mohammad_jibreel);
		ar77.setName("http://www.mp3quran.net/podcast/jbrl.rss");
		addReciter(ar77);

		SurahInfo ar78 = new SurahInfo();
		ar78.setNameResource(R.string.ibrahim_aljormy);
		ar78.setPosition(R.drawable.ibrahim_aljormy);
		ar78.setName("http://www.mp3quran.net/podcast/jormy.rss");
		addReciter(ar78);

		SurahInfo ar79 = new SurahInfo();
		ar79.setNameResource(R.string.khalid_abdulkafy);
		ar79.setPosition(R.drawable.khalid_abdulkafy);
		ar79.setName("http://www.mp3quran.net/podcast/kafi.rss");
		addReciter(ar79);

		SurahInfo ar80 = new SurahInfo();
		ar80.setNameResource(R.string.abdulhady_kanakery);
		ar80.setPosition(R.drawable.abdulhady_kanakery);
		ar80.setName("http://www.mp3quran.net/podcast/kanakeri.rss");
		addReciter(ar80);

		SurahInfo ar81 = new SurahInfo();
		ar81.setNameResource(R.string.mohammad_othman_khan);
		ar81.setPosition(R.drawable.no_image);
		ar81.setName("http://www.mp3quran.net/podcast/khan.rss");
		addReciter(ar81);

		SurahInfo ar82 = new SurahInfo();
		ar82.setNameResource(R.string.aloyoun_alkoshy_warsh);
		ar82.setPosition(R.drawable.aloyoun_alkoshy_warsh);
		ar82.setName("http://www.mp3quran.net/podcast/koshi.rss");
		addReciter(ar82);

		SurahInfo ar83 = new SurahInfo();
		ar83.setNameResource(R.string.mustafa_allahony);
		ar83.setPosition(R.drawable.mustafa_allahony);
		ar83.setName("http://www.mp3quran.net/podcast/lahoni.rss");
		addReciter(ar83);

		SurahInfo ar84 = new SurahInfo();
		ar84.setNameResource(R.string.mohammad_abdulkarim_warsh);
		ar84.setPosition(R.drawable.mohammad_abdulkarim_warsh);
		ar84.setName("http://www.mp3quran.net/podcast/m_kreem_warsh.rss");
		addReciter(ar84);

		SurahInfo ar85 = new SurahInfo();
		ar85.setNameResource(R.string.mohammad_abdulkarim);
		ar85.setPosition(R.drawable.mohammad_abdulkarim);
		ar85.setName("http://www.mp3quran.net/podcast/m_krm.rss");
		addReciter(ar85);

		SurahInfo ar86 = new SurahInfo();
		ar86.setNameResource(R.string.sapinah_mamat);
		ar86.setPosition(R.drawable.no_image);
		ar86.setName("http://www.mp3quran.net/podcast/mamat.rss");
		addReciter(ar86);

		SurahInfo ar87 = new SurahInfo();
		ar87.setNameResource(R.string.abdulmohsen_alharithy);
		ar87.setPosition(R.drawable.abdulmohsen_alharithy);
		ar87.setName("http://www.mp3quran.net/podcast/mohsin_harthi.rss");
		addReciter(ar87);

		SurahInfo ar88 = new SurahInfo();
		ar88.setNameResource(R.string.mahmoud_alrefaay);
		ar88.setPosition(R.drawable.mahmoud_alrefaay);
		ar88.setName("http://www.mp3quran.net/podcast/mrifai.rss");
		addReciter(ar88);

		SurahInfo ar89 = new SurahInfo();
		ar89.setNameResource(R.string.abdullah_matrood);
		ar89.setPosition(R.drawable.abdullah_matrood);
		ar89.setName("http://www.mp3quran.net/podcast/mtrod.rss");
		addReciter(ar89);

		SurahInfo ar90 = new SurahInfo();
		ar90.setNameResource(R.string.moftah_alsaltany);
		ar90.setPosition(R.drawable.moftah_alsaltany);
		ar90.setName("http://www.mp3quran.net/podcast/muftah.rss");
		addReciter(ar90);

		// One of four entries whose string ids begin with the same prefix; the other two appear
		// much further down. They are spread through the insertion order, so only sorting can
		// bring them together in the list.
		SurahInfo ar91 = new SurahInfo();
		ar91.setNameResource(R.string.moftah_alsaltany_ibn_thakwan);
		ar91.setPosition(R.drawable.moftah_alsaltany_ibn_thakwan);
		ar91.setName("http://www.mp3quran.net/podcast/muftah_thakwan.rss");
		addReciter(ar91);

		SurahInfo ar92 = new SurahInfo();
		ar92.setNameResource(R.string.mustafa_ismaiel);
		ar92.setPosition(R.drawable.mustafa_ismaiel);
		ar92.setName("http://www.mp3quran.net/podcast/mustafa.rss");
		addReciter(ar92);

		SurahInfo ar93 = new SurahInfo();
		ar93.setNameResource(R.string.yasser_almazroay_yakoob);
		ar93.setPosition(R.drawable.no_image);
		ar93.setName("http://www.mp3quran.net/podcast/mzroyee.rss");
		addReciter(ar93);

		SurahInfo ar94 = new SurahInfo();
		ar94.setNameResource(R.string.nabil_alrefaay);
		ar94.setPosition(R.drawable.nabil_alrefaay);
		ar94.setName("http://www.mp3quran.net/podcast/nabil.rss");
		addReciter(ar94);

		SurahInfo ar95 = new SurahInfo();
		ar95.setNameResource(R.string.neamah_alhassan);
		ar95.setPosition(R.drawable.neamah_alhassan);
		ar95.setName("http://www.mp3quran.net/podcast/namh.rss");
		addReciter(ar95);

		SurahInfo ar96 = new SurahInfo();
		ar96.setNameResource(R.string.yusuf_bin_nouh);
		ar96.setPosition(R.drawable.no_image);
		ar96.setName("http://www.mp3quran.net/podcast/noah.rss");
		addReciter(ar96);

		SurahInfo ar97 = new SurahInfo();
		ar97.setNameResource(R.string.abdulmohsen_alobaikan);
		ar97.setPosition(R.drawable.abdulmohsen_alobaikan);
		ar97.setName("http://www.mp3quran.net/podcast/obk.rss");
		addReciter(ar97);

		SurahInfo ar98 = new SurahInfo();
		ar98.setNameResource(R.string.omar_alqazabry_warsh);
		ar98.setPosition(R.drawable.no_image);
		ar98.setName("http://www.mp3quran.net/podcast/omar_warsh.rss");
		addReciter(ar98);

		SurahInfo ar99 = new SurahInfo();
		ar99.setNameResource(R.string.alashry_omran);
		ar99.setPosition(R.drawable.alashry_omran);
		ar99.setName("http://www.mp3quran.net/podcast/omran.rss");
		addReciter(ar99);

		SurahInfo ar100 = new SurahInfo();
		ar100.setNameResource(R.string.yassen_aljazaery);
		// The drawable and string resources have different names here. They are paired only by
		// these two arguments, so renaming either resource affects only its own line.
		ar100.setPosition(R.drawable.alqarea_yassen);
		ar100.setName("http://www.mp3quran.net/podcast/qari.rss");
		addReciter(ar100);

		SurahInfo ar101 = new SurahInfo();
		ar101.setNameResource(R.string.abdulmohsen_alqasem);
		ar101.setPosition(R.drawable.abdulmohsen_alqasem);
		ar101.setName("http://www.mp3quran.net/podcast/qasm.rss");
		addReciter(ar101);

		SurahInfo ar102 = new SurahInfo();
		ar102.setNameResource(R.string.yasser_alqurashy);
		ar102.setPosition(R.drawable.yasser_alqurashy);
		ar102.setName("http://www.mp3quran.net/podcast/qurashi.rss");
		addReciter(ar102);

		SurahInfo ar103 = new SurahInfo();
		ar103.setNameResource(R.string.mustafa_raad);
		ar103.setPosition(R.drawable.mustafa_raad);
		ar103.setName("http://www.mp3quran.net/podcast/ra3ad.rss");
		addReciter(ar103);

		SurahInfo ar104 = new SurahInfo();
		ar104.setNameResource(R.string.mohammad_rashad);
		ar104.setPosition(R.drawable.mohammad_rashad);
		ar104.setName("http://www.mp3quran.net/podcast/rashad.rss");
		addReciter(ar104);

		SurahInfo ar105 = new SurahInfo();
		ar105.setNameResource(R.string.rogayah_sulong);
		ar105.setPosition(R.drawable.no_image);
		ar105.setName("http://www.mp3quran.net/podcast/rogiah.rss");
		addReciter(ar105);

		SurahInfo ar106 = new SurahInfo();
		ar106.setNameResource(R.string.adel_rayyan);
		ar106.setPosition(R.drawable.adel_rayyan);
		ar106.setName("http://www.mp3quran.net/podcast/ryan.rss");
		addReciter(ar106);

		SurahInfo ar107 = new SurahInfo();
		ar107.setNameResource(R.string.rodhiyah_abdulrahman);
		ar107.setPosition(R.drawable.no_image);
		ar107.setName("http://www.mp3quran.net/podcast/rziah.rss");
		addReciter(ar107);

		SurahInfo ar108 = new SurahInfo();
		ar108.setNameResource(R.string.ahmad_saber);
		ar108.setPosition(R.drawable.ahmad_saber);
		ar108.setName("http://www.mp3quran.net/podcast/saber.rss");
		addReciter(ar108);

		SurahInfo ar109 = new SurahInfo();
		ar109.setNameResource(R.string.saleh_alsahood);
		ar109.setPosition(R.drawable.no_image);
		ar109.setName("http://www.mp3quran.net/podcast/sahood.rss");
		addReciter(ar109);

		// The first of two consecutive entries whose string ids share a prefix. Each has its own
		// feed and drawable, so they stay separate in both collections.
		SurahInfo ar110 = new SurahInfo();
		ar110.setNameResource(R.string.salah_alhashim_qalon);
		ar110.setPosition(R.drawable.salah_alhashim_qalon);
		ar110.setName("http://www.mp3quran.net/podcast/salah_hashim.rss");
		addReciter(ar110);

		SurahInfo ar111 = new SurahInfo();
		ar111.setNameResource(R.string.salah_alhashim);
		ar111.setPosition(R.drawable.salah_alhashim);
		ar111.setName("http://www.mp3quran.net/podcast/salah_hashim_m.rss");
		addReciter(ar111);

		SurahInfo ar112 = new SurahInfo();
		ar112.setNameResource(R.string.moftah_alsaltany_alkisaey);
		ar112.setPosition(R.drawable.moftah_alsaltany_alkisaey);
		ar112.setName("http://www.mp3quran.net/podcast/saltany_kisaia.rss");
		addReciter(ar112);

		SurahInfo ar113 = new SurahInfo();
		ar113.setNameResource(R.string.sami_aldosary);
		ar113.setPosition(R.drawable.sami_aldosary);
		ar113.setName("http://www.mp3quran.net/podcast/sami_dosr.rss");
		addReciter(ar113);

		SurahInfo ar114 = new SurahInfo();
		ar114.setNameResource(R.string.sami_alhasn);
		ar114.setPosition(R.drawable.sami_alhasn);
		ar114.setName("http://www.mp3quran.net/podcast/sami_hsn.rss");
		addReciter(ar114);

		SurahInfo ar115 = new SurahInfo();
		ar115.setNameResource(R.string.sayed_ramadan);
		ar115.setPosition(R.drawable.sayed_ramadan);
		ar115.setName("http://www.mp3quran.net/podcast/sayed.rss");
		addReciter(ar115);

		SurahInfo ar116 = new SurahInfo();
		ar116.setNameResource(R.string.shaaban_alsayyad);
		ar116.setPosition(R.drawable.shaaban_alsayyad);
		ar116.setName("http://www.mp3quran.net/podcast/shaban.rss");
		addReciter(ar116);

		SurahInfo ar117 = new SurahInfo();
		ar117.setNameResource(R.string.mohammad_shah);
		ar117.setPosition(R.drawable.mohammad_shah);
		ar117.setName("http://www.mp3quran.net/podcast/shah.rss");
		addReciter(ar117);

		SurahInfo ar118 = new SurahInfo();
		ar118.setNameResource(R.string.maher_shakhashero);
		ar118.setPosition(R.drawable.no_image);
		ar118.setName("http://www.mp3quran.net/podcast/shaksh.rss");
		addReciter(ar118);

		SurahInfo ar119 = new SurahInfo();
		ar119.setNameResource(R.string.mahmoud_alsheimy);
		ar119.setPosition(R.drawable.mahmoud_alsheimy);
		ar119.setName("http://www.mp3quran.net/podcast/sheimy.rss");
		addReciter(ar119);

		SurahInfo ar120 = new SurahInfo();
		ar120.setNameResource(R.string.sahl_yassin);
		ar120.setPosition(R.drawable.sahl_yassin);
		ar120.setName("http://www.mp3quran.net/podcast/shl.rss");
		addReciter(ar120);

		SurahInfo ar121 = new SurahInfo();
		ar121.setNameResource(R.string.khalid_alshoraimy);
		ar121.setPosition(R.drawable.khalid_alshoraimy);
		ar121.setName("http://www.mp3quran.net/podcast/shoraimy.rss");
		addReciter(ar121);

		SurahInfo ar122 = new SurahInfo();
		ar122.setNameResource(R.string.saidin_abdulrahman);
		ar122.setPosition(R.drawable.saidin_abdulrahman);
		ar122.setName("http://www.mp3quran.net/podcast/sideen.rss");
		addReciter(ar122);

		SurahInfo ar123 = new SurahInfo();
		ar123.setNameResource(R.string.abdulrashid_soufy);
		ar123.setPosition(R.drawable.abdulrashid_soufy);
		ar123.setName("http://www.mp3quran.net/podcast/soufi.rss");
		addReciter(ar123);

		// Adjacent to the entry above and sharing its prefix, yet registered under its own string
		// id, so the two never collide in the map.
		SurahInfo ar124 = new SurahInfo();
		ar124.setNameResource(R.string.abdulrashid_soufy_khalaf);
		ar124.setPosition(R.drawable.abdulrashid_soufy_khalaf);
		ar124.setName("http://www.mp3quran.net/podcast/soufi_klf.rss");
		addReciter(ar124);

		SurahInfo ar125 = new SurahInfo();
		ar125.setNameResource(R.string.moftah_alsaltany_aldori);
		ar125.setPosition(R.drawable.moftah_alsaltany_aldori);
		ar125.setName("http://www.mp3quran.net/podcast/sultany.rss");
		addReciter(ar125);

		SurahInfo ar126 = new SurahInfo();
		ar126.setNameResource(R.string.shirazad_taher);
		ar126.setPosition(R.drawable.shirazad_taher);
		ar126.setName("http://www.mp3quran.net/podcast/taher.rss");
		addReciter(ar126);

		SurahInfo ar127 = new SurahInfo();
		ar127.setNameResource(R.string.tareq_abdulghany);
		ar127.setPosition(R.drawable.no_image);
		ar127.setName("http://www.mp3quran.net/podcast/tareq.rss");
		addReciter(ar127);

		SurahInfo ar128 = new SurahInfo();
		ar128.setNameResource(R.string.mohammad_altablawy);
		ar128.setPosition(R.drawable.mohammad_altablawy);
		ar128.setName("http://www.mp3quran.net/podcast/tblawi.rss");
		addReciter(ar128);

		SurahInfo ar129 = new SurahInfo();
		ar129.setNameResource(R.string.khalifa_altunaiji);
		ar129.setPosition(R.drawable.khalifa_altunaiji);
		ar129.setName("http://www.mp3quran.net/podcast/tnjy.rss");
		addReciter(ar129);

		// The first of two consecutive entries with prefix-sharing string ids and distinct feeds.
		// Each keeps its own map key.
		SurahInfo ar130 = new SurahInfo();
		ar130.setNameResource(R.string.ahmad_khader_altrabolsy_qalon);
		ar130.setPosition(R.drawable.ahmad_khader_altrabolsy_qalon);
		ar130.setName("http://www.mp3quran.net/podcast/trablsi.rss");
		addReciter(ar130);

		SurahInfo ar131 = new SurahInfo();
		ar131.setNameResource(R.string.ahmad_khader_altrabolsy);
		ar131.setPosition(R.drawable.ahmad_khader_altrabolsy);
		ar131.setName("http://www.mp3quran.net/podcast/trabulsi.rss");
		addReciter(ar131);

		SurahInfo ar132 = new SurahInfo();
		ar132.setNameResource(R.string.tawfeeq_alsayegh);
		ar132.setPosition(R.drawable.tawfeeq_alsayegh);
		ar132.setName("http://www.mp3quran.net/podcast/twfeeq.rss");
		addReciter(ar132);

		SurahInfo ar133 = new SurahInfo();
		ar133.setNameResource(R.string.waled_alnaehy_qalon);
		ar133.setPosition(R.drawable.no_image);
		ar133.setName("http://www.mp3quran.net/podcast/waleed.rss");
		addReciter(ar133);

		SurahInfo ar134 = new SurahInfo();
		ar134.setNameResource(R.string.abdulwadood_haneef);
		ar134.setPosition(R.drawable.abdulwadood_haneef);
		ar134.setName("http://www.mp3quran.net/podcast/wdod.rss");
		addReciter(ar134);

		SurahInfo ar135 = new SurahInfo();
		ar135.setNameResource(R.string.khalid_alwaheebi);
		ar135.setPosition(R.drawable.no_image);
		ar135.setName("http://www.mp3quran.net/podcast/whabi.rss");
		addReciter(ar135);

		SurahInfo ar136 = new SurahInfo();
		ar136.setNameResource(R.string.yahya_hawwa);
		ar136.setPosition(R.drawable.yahya_hawwa);
		ar136.setName("http://www.mp3quran.net/podcast/yahya.rss");
		addReciter(ar136);

		SurahInfo ar137 = new SurahInfo();
		ar137.setNameResource(R.string.yasser_aldosary);
		ar137.setPosition(R.drawable.yasser_aldosary);
		ar137.setName("http://www.mp3quran.net/podcast/yasser.rss");
		addReciter(ar137);

		SurahInfo ar138 = new SurahInfo();
		ar138.setNameResource(R.string.yusuf_alshoaey);
		ar138.setPosition(R.drawable.no_image);
		ar138.setName("http://www.mp3quran.net/podcast/yousef.rss");
		addReciter(ar138);

		SurahInfo ar139 = new SurahInfo();
		ar139.setNameResource(R.string.zakareya_hamamah);
		ar139.setPosition(R.drawable.zakareya_hamamah);
		ar139.setName("http://www.mp3quran.net/podcast/zakariya.rss");
		addReciter(ar139);

		SurahInfo ar140 = new SurahInfo();
		ar140.setNameResource(R.string.zaki_daghistany);
		ar140.setPosition(R.drawable.zaki_daghistany);
		ar140.setName("http://www.mp3quran.net/podcast/zaki.rss");
		addReciter(ar140);

		// This is the last entry. With 141 blocks, the list holds indices 0 to 140 right after
		// class initialization, and this entry sits at index 140 until sorting moves it.
		SurahInfo ar141 = new SurahInfo();
		ar141.setNameResource(R.string.ustaz_zamri);
		ar141.setPosition(R.drawable.ustaz_zamri);
		ar141.setName("http://www.mp3quran.net/podcast/zamri.rss");
		addReciter(ar141);

	}

	/**
	 * Sorts the shared list in place. Collections.sort is stable, so entries the comparator ranks
	 * as equal keep their relative insertion order. The ordering itself comes entirely from
	 * NameComparator and the Context passed in here. The map is left untouched and still resolves
	 * every key, because it holds the same objects rather than positions. Each call changes the
	 * list that every reader of the public field sees.
	 */
	public static void sortReciters(Context context) {
		// A new comparator is built for each call from the given Context. Because the list is
		// reordered in place, iterating over it while a sort is running is not supported by
		// ArrayList.
		Collections.sort(reciters, new NameComparator(context));
	}

	/**
	 * Registers one entry in both collections, list first and then map. Because the method is
	 * private, the static block is its only caller, so the catalogue does not grow through this
	 * method after initialization. It does not check for duplicates: an entry whose string id is
	 * already present is appended to the list again but overwrites the map value, leaving the
	 * older object reachable only through the list.
	 */
	private static void addReciter(SurahInfo reciter) {
		// Appending keeps the order in which the static block creates entries, which is the list
		// order callers see before any sort.
		reciters.add(reciter);
		// The key is the entry's string resource id, stored as an Integer. Reading it here is why
		// setNameResource must be called before this method.
		reciterMap.put(reciter.getNameResource(), reciter);
	}

}
