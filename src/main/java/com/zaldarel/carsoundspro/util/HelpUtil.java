/*
 * Builds a fixed catalog of sound entries and keeps one shared copy of it. Each entry pairs a
 * display name with a raw audio resource and a drawable image resource. The static initializer
 * fills airHornList once, when the class is first loaded, by calling getHornsList. getAirHornList
 * then hands that same list to every caller, while each direct call to getHornsList builds a fresh
 * list of new objects. Entries keep the order in which they are added, so an index stays tied to
 * the same entry only as long as that order is unchanged.
 */
package com.zaldarel.carsoundspro.util;

import com.zaldarel.carsoundspro.Airhorn;
import com.zaldarel.carsoundspro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static members, and its only state is the one cached list.
 */
public class HelpUtil {

	/**
	 * Static field initializers and static blocks run in textual order, so this null is set first
	 * and then replaced by the block below before any method can be called.
	 */
	private static List<Airhorn> airHornList = null;
	
	/**
	 * Builds the result by creating 49 entries, giving each a name, a sound id and an image id,
	 * and then appending them in a fixed sequence. Every call allocates new objects, so the caller
	 * owns the returned list and can change it without touching the cached one.
	 */
	public static List<Airhorn> getHornsList() {
		// ArrayList keeps insertion order and grows as entries are appended below.
		List<Airhorn> list = new ArrayList<Airhorn>();
		
		
		// Every entry below follows the same three steps: display name, then R.raw sound id, then
		// R.drawable image id, with both ids taken from one resource name.
		Airhorn horn = new Airhorn();
		horn.setName("Aston Martin DBS");
		// R.raw and R.drawable ids are int constants generated at build time from resource file
		// names, so a reference to a missing resource fails the build rather than at runtime.
		horn.setHorn(R.raw.aston_martin_dbs);
		horn.setImage(R.drawable.aston_martin_dbs);
		
		Airhorn horn2 = new Airhorn();
		horn2.setName("Aston Martin V12");
		horn2.setHorn(R.raw.aston_martin_vtwelve_antage);
		horn2.setImage(R.drawable.aston_martin_vtwelve_antage);
		
		Airhorn horn3 = new Airhorn();
		horn3.setName("Audi S5");
		horn3.setHorn(R.raw.audi_sfive_quattro_coupe);
		horn3.setImage(R.drawable.audi_sfive_quattro_coupe);
		
		Airhorn horn4 = new Airhorn();
		horn4.setName("Audi Quattro");
		horn4.setHorn(R.raw.audi_sone_sport_quattro_race);
		horn4.setImage(R.drawable.audi_sone_sport_quattro_race);
		
		Airhorn horn5 = new Airhorn();
		horn5.setName("Audi V10");
		horn5.setHorn(R.raw.audi_vten);
		horn5.setImage(R.drawable.audi_vten);
		
		Airhorn horn6 = new Airhorn();
		horn6.setName("BMW V10");
		horn6.setHorn(R.raw.bmw_vten);
		horn6.setImage(R.drawable.bmw_vten);
		
		Airhorn horn7 = new Airhorn();
		horn7.setName("Buggati Veyron");
		horn7.setHorn(R.raw.bugatti_veyron);
		horn7.setImage(R.drawable.bugatti_veyron);
		
		Airhorn horn8 = new Airhorn();
		horn8.setName("Chevy Corvette");
		horn8.setHorn(R.raw.chevrolet_corvette_csix);
		horn8.setImage(R.drawable.chevrolet_corvette_csix);
		
		Airhorn horn9 = new Airhorn();
		horn9.setName("Corvette Stingray");
		horn9.setHorn(R.raw.corvette_stingray_muscle);
		horn9.setImage(R.drawable.corvette_stingray_muscle);
		
		Airhorn horn10 = new Airhorn();
		horn10.setName("Dodge Viper");
		horn10.setHorn(R.raw.dodge_viper);
		horn10.setImage(R.drawable.dodge_viper);
		
		Airhorn horn11 = new Airhorn();
		horn11.setName("Ferrari Enzo");
		horn11.setHorn(R.raw.ferrari_enzo);
		horn11.setImage(R.drawable.ferrari_enzo);
		
		Airhorn horn12 = new Airhorn();
		horn12.setName("Ferrari FF");
		horn12.setHorn(R.raw.ferrari_ff);
		horn12.setImage(R.drawable.ferrari_ff);
		
		Airhorn horn13 = new Airhorn();
		horn13.setName("Ferrari 485 GT");
		horn13.setHorn(R.raw.ferrari_four_eight_five_gt_three_race);
		horn13.setImage(R.drawable.ferrari_four_eight_five_gt_three_race);
		
		Airhorn horn14 = new Airhorn();
		horn14.setName("Ferrari 458");
		horn14.setHorn(R.raw.ferrari_four_five_eight);
		horn14.setImage(R.drawable.ferrari_four_five_eight);
		
		Airhorn horn15 = new Airhorn();
		horn15.setName("Ferrari 458(2)");
		horn15.setHorn(R.raw.ferrari_four_five_eight_two);
		horn15.setImage(R.drawable.ferrari_four_five_eight_two);
		
		Airhorn horn16 = new Airhorn();
		horn16.setName("Ferrari 333 SP");
		horn16.setHorn(R.raw.ferrari_three_three_three_sp_hillclimb);
		horn16.setImage(R.drawable.ferrari_three_three_three_sp_hillclimb);
		
		Airhorn horn17 = new Airhorn();
		horn17.setName("F1 V10");
		horn17.setHorn(R.raw.fone_vten);
		horn17.setImage(R.drawable.fone_vten);
		
		Airhorn horn18 = new Airhorn();
		horn18.setName("F1 V12");
		horn18.setHorn(R.raw.fone_vtwelve);
		horn18.setImage(R.drawable.fone_vtwelve);
		
		Airhorn horn19 = new Airhorn();
		horn19.setName("Ford Mustang");
		horn19.setHorn(R.raw.ford_mustang);
		horn19.setImage(R.drawable.ford_mustang);
		
		Airhorn horn20 = new Airhorn();
		horn20.setName("Lamborgini Countach");
		horn20.setHorn(R.raw.lamborghini_countach);
		horn20.setImage(R.drawable.lamborghini_countach);
		
		Airhorn horn21 = new Airhorn();
		horn21.setName("Lamborgini Gallardo");
		horn21.setHorn(R.raw.lamborghini_gallardo);
		horn21.setImage(R.drawable.lamborghini_gallardo);
		
		// Variable names skip horn22 here and horn40 further down. The names carry no meaning;
		// only the add calls below decide an entry's position.
		Airhorn horn23 = new Airhorn();
		horn23.setName("Mercedes Benz C63 AMG");
		horn23.setHorn(R.raw.mercedes_benz_csix_three_amg_race);
		horn23.setImage(R.drawable.mercedes_benz_csix_three_amg_race);
		
		Airhorn horn24 = new Airhorn();
		horn24.setName("Mercedes RM 1 V8");
		horn24.setHorn(R.raw.mercedes_rm_one_veight);
		horn24.setImage(R.drawable.mercedes_rm_one_veight);
		
		Airhorn horn25 = new Airhorn();
		horn25.setName("Mitubishi Lancer Turbo");
		horn25.setHorn(R.raw.mitsubishi_lancer_evo_rs_turbo);
		horn25.setImage(R.drawable.mitsubishi_lancer_evo_rs_turbo);
		
		Airhorn horn26 = new Airhorn();
		horn26.setName("Mitubishi Lancer Evolution");
		horn26.setHorn(R.raw.mitsubishi_lancer_evolutiion_nine);
		horn26.setImage(R.drawable.mitsubishi_lancer_evolutiion_nine);
		
		Airhorn horn27 = new Airhorn();
		horn27.setName("Motul Autech GTR");
		horn27.setHorn(R.raw.motul_autech_gtr);
		horn27.setImage(R.drawable.motul_autech_gtr);
		
		Airhorn horn28 = new Airhorn();
		horn28.setName("1970 Chevy Nova SS");
		horn28.setHorn(R.raw.nineteen_seventy_chevrolet_nova_ss);
		horn28.setImage(R.drawable.nineteen_seventy_chevrolet_nova_ss);
		
		Airhorn horn29 = new Airhorn();
		horn29.setName("1967 Ford Mustang");
		horn29.setHorn(R.raw.nineteen_sixtyseven_ford_mustang_gt_fivehundard);
		horn29.setImage(R.drawable.nineteen_sixtyseven_ford_mustang_gt_fivehundard);
		
		Airhorn horn30 = new Airhorn();
		horn30.setName("1969 Dodge Charger");
		horn30.setHorn(R.raw.ninetine_sixty_nine_dodge_charger);
		horn30.setImage(R.drawable.ninetine_sixty_nine_dodge_charger);
		
		Airhorn horn31 = new Airhorn();
		horn31.setName("1969 Dodge Charger Rev");
		horn31.setHorn(R.raw.ninetine_sixty_nine_dodge_charger_rev);
		horn31.setImage(R.drawable.ninetine_sixty_nine_dodge_charger_rev);
		
		Airhorn horn32 = new Airhorn();
		horn32.setName("Nissan GRT R35");
		horn32.setHorn(R.raw.nissan_grt_rthreefive);
		horn32.setImage(R.drawable.nissan_grt_rthreefive);
		
		Airhorn horn33 = new Airhorn();
		horn33.setName("Pagani Zonda R");
		horn33.setHorn(R.raw.pagani_zonda_r);
		horn33.setImage(R.drawable.pagani_zonda_r);
		
		Airhorn horn34 = new Airhorn();
		horn34.setName("Porche 911 GT3");
		horn34.setHorn(R.raw.porsche_nine_eleven_gtthree);
		horn34.setImage(R.drawable.porsche_nine_eleven_gtthree);
		
		Airhorn horn35 = new Airhorn();
		horn35.setName("Porche 997 GT3");
		horn35.setHorn(R.raw.porsche_ninenineseven_gtthree_rs);
		horn35.setImage(R.drawable.porsche_ninenineseven_gtthree_rs);
		
		Airhorn horn36 = new Airhorn();
		horn36.setName("Shelby GT500");
		horn36.setHorn(R.raw.shelby_gt_five_hundard);
		horn36.setImage(R.drawable.shelby_gt_five_hundard);
		
		Airhorn horn37 = new Airhorn();
		horn37.setName("Subaru Impreza WRX STI");
		horn37.setHorn(R.raw.subaru_impreza_wrx_sti);
		horn37.setImage(R.drawable.subaru_impreza_wrx_sti);
		
		Airhorn horn38 = new Airhorn();
		horn38.setName("Subaru Impreza WRX");
		horn38.setHorn(R.raw.subaru_impreza_wrx);
		horn38.setImage(R.drawable.subaru_impreza_wrx);
		
		Airhorn horn39 = new Airhorn();
		horn39.setName("Toyota Supra 950");
		horn39.setHorn(R.raw.toyota_supra_nine_fifty);
		horn39.setImage(R.drawable.toyota_supra_nine_fifty);
		
		// This entry comes straight after horn39 in the list, because no horn40 exists.
		Airhorn horn41 = new Airhorn();
		horn41.setName("2010 Ford Mustang GT");
		horn41.setHorn(R.raw.two_thausand_ten_ford_mustang_gt);
		horn41.setImage(R.drawable.two_thausand_ten_ford_mustang_gt);
		
		Airhorn horn42 = new Airhorn();
		horn42.setName("2007 Ford Mustang");
		horn42.setHorn(R.raw.two_thousand_seven_ford_mustang);
		horn42.setImage(R.drawable.two_thousand_seven_ford_mustang);
		
		Airhorn horn43 = new Airhorn();
		horn43.setName("2000 Subaru Impreza WRX");
		horn43.setHorn(R.raw.twothousand_subaru_impreza_wrx_sti_race);
		horn43.setImage(R.drawable.twothousand_subaru_impreza_wrx_sti_race);
		
		// The entries from here to the end are appended last, so they take indices 41 to 48.
		Airhorn horn44 = new Airhorn();
		horn44.setName("Abarth 500");
		horn44.setHorn(R.raw.abarth_500);
		horn44.setImage(R.drawable.abarth_500);
		
		Airhorn horn45 = new Airhorn();
		horn45.setName("Audi R8");
		horn45.setHorn(R.raw.audi_r8_v10);
		horn45.setImage(R.drawable.audi_r8_v10);
		
		Airhorn horn46 = new Airhorn();
		horn46.setName("Bentely Continental GT");
		horn46.setHorn(R.raw.bentley_continental_gt);
		horn46.setImage(R.drawable.bentley_continental_gt);
		
		Airhorn horn47 = new Airhorn();
		horn47.setName("Jaguar XKR");
		horn47.setHorn(R.raw.jaguar_xkr);
		horn47.setImage(R.drawable.jaguar_xkr);
		
		Airhorn horn48 = new Airhorn();
		horn48.setName("Maserati Granturismo");
		horn48.setHorn(R.raw.maserati_granturismo);
		horn48.setImage(R.drawable.maserati_granturismo);
		
		Airhorn horn49 = new Airhorn();
		horn49.setName("Mini Couper Scoupe");
		horn49.setHorn(R.raw.mini_cooper_scoupe);
		horn49.setImage(R.drawable.mini_cooper_scoupe);
		
		Airhorn horn50 = new Airhorn();
		horn50.setName("Nisaan 370Z");
		horn50.setHorn(R.raw.nissan_370z);
		horn50.setImage(R.drawable.nissan_370z);
		
		Airhorn horn51 = new Airhorn();
		horn51.setName("Spykar C8");
		horn51.setHorn(R.raw.spyker_c8);
		horn51.setImage(R.drawable.spyker_c8);
		
		// The add order, not the declaration order, fixes each index. For example, horn is index
		// 0, and horn23 is index 21 because it directly follows horn21 at index 20. horn51 is last
		// at index 48. An entry created above but not added here would never appear in the list.
		list.add(horn);
		list.add(horn2);
		list.add(horn3);
		list.add(horn4);
		list.add(horn5);
		list.add(horn6);
		list.add(horn7);
		list.add(horn8);
		list.add(horn9);
		list.add(horn10);
		list.add(horn11);
		list.add(horn12);
		list.add(horn13);
		list.add(horn14);
		list.add(horn15);
		list.add(horn16);
		list.add(horn17);
		list.add(horn18);
		list.add(horn19);
		list.add(horn20);
		list.add(horn21);
		list.add(horn23);
		list.add(horn24);
		list.add(horn25);
		list.add(horn26);
		list.add(horn27);
		list.add(horn28);
		list.add(horn29);
		list.add(horn30);
		list.add(horn31);
		list.add(horn32);
		list.add(horn33);
		list.add(horn34);
		list.add(horn35);
		list.add(horn36);
		list.add(horn37);
		list.add(horn38);
		list.add(horn39);
		list.add(horn41);
		list.add(horn42);
		list.add(horn43);
		list.add(horn44);
		list.add(horn45);
		list.add(horn46);
		list.add(horn47);
		list.add(horn48);
		list.add(horn49);
		list.add(horn50);
		list.add(horn51);
		
		// Returns this call's own list; the cached copy comes from a separate call made in the
		// static block.
		return list;
	}
	
	static {
		// Runs once, when the class is initialized, so the shared list is built a single time
		// however often getAirHornList is called.
		airHornList = getHornsList();
	}
	
	/**
	 * @return the airHornList
	 */
	public static List<Airhorn> getAirHornList() {
		// Returns the shared list itself, not a copy, so a caller that adds, removes or edits
		// entries changes what every later caller sees. getHornsList gives an independent list
		// instead.
		return airHornList;
	}
}
