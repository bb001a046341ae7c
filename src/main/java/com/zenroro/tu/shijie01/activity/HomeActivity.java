/*
 * Main screen: four fragments sit in a CustomViewPager named vp, and a bottom RadioGroup selects
 * the page. onCreate runs initView first so the views exist, then initData attaches the radio
 * listener, then initFragmentAndViewPage creates or restores the fragments and sets the adapter.
 * Fragments are kept both in fields and in fragmentList. onSaveInstanceState stores them under
 * their class names, and the restore branch reads them back with the same keys. Back must be
 * pressed twice within two seconds to leave, and activity results are forwarded to the personal
 * fragment.
 */
package com.zenroro.tu.shijie01.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.zenroro.tu.shijie01.R;
import com.zenroro.tu.shijie01.base.BaseActivity;
import com.zenroro.tu.shijie01.fragment.FourthFragment;
import com.zenroro.tu.shijie01.fragment.HomeFragment;
import com.zenroro.tu.shijie01.fragment.PersonalFragment;
import com.zenroro.tu.shijie01.fragment.SecondFragment;
import com.zenroro.tu.shijie01.fragment.ThirdFragment;
import com.zenroro.tu.shijie01.utils.ToastUtils;
import com.zenroro.tu.shijie01.view.CustomViewPager;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {
    public CustomViewPager vp;
    private RadioGroup mRadioGroup;
    private RadioButton mRb_home, mRb_job, mRb_message, mRb_fourth, mRb_personal;

    private HomeFragment mHomeFragment;
    private SecondFragment mSecondFragment;
    private ThirdFragment mThirdFragment;
    private FourthFragment mFourthFragment;
    private PersonalFragment mPersonalFragment;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    private NavigationTabBar mNavigationTabBar;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    long defTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        initView();
        initData();
        initFragmentAndViewPage(savedInstanceState, fragmentList);
        setViewData();
    }

    @Override
    protected void initView() {
        vp = (CustomViewPager) findViewById(R.id.vp);
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_group);

        mRb_home = (RadioButton) findViewById(R.id.rb_home);
        // setCompoundDrawables draws with the bounds already set on each drawable, so every icon
        // gets a 75 by 75 pixel box first; without setBounds the icon would have empty bounds and
        // not appear.
        Drawable drawableHome = getResources().getDrawable(R.drawable.selector_button_home);
        drawableHome.setBounds(0, 0, 75, 75);
        mRb_home.setCompoundDrawables(null, drawableHome, null, null);

        mRb_job = (RadioButton) findViewById(R.id.rb_part_time_job);
        Drawable drawableJob = getResources().getDrawable(R.drawable.selector_button_parttime_job);
        drawableJob.setBounds(0, 0, 75, 75);
        mRb_job.setCompoundDrawables(null, drawableJob, null, null);

        mRb_fourth = (RadioButton) findViewById(R.id.rb_fourth);
        Drawable drawableFourth = getResources().getDrawable(R.drawable.selector_button_fourth);
        drawableFourth.setBounds(0, 0, 75, 75);
        mRb_fourth.setCompoundDrawables(null, drawableFourth, null, null);

        mRb_personal = (RadioButton) findViewById(R.id.rb_personal);
        Drawable drawablePerson = getResources().getDrawable(R.drawable.selector_button_personal);
        drawablePerson.setBounds(0, 0, 75, 75);
        mRb_personal.setCompoundDrawables(null, drawablePerson, null, null);
    }

    @Override
    protected void initData() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Radio ids map to page indexes in the order fragmentList is filled: rb_home 0
                // (HomeFragment), rb_part_time_job 1 (SecondFragment), rb_fourth 2
                // (FourthFragment), rb_personal 3 (PersonalFragment).
                switch (i) {
                    case R.id.rb_home:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.rb_part_time_job:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.rb_fourth:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.rb_personal:
                        vp.setCurrentItem(3);
                        break;
                }
            }
        });
    }

    @Override
    protected void setViewData() {
    }

    private void initFragmentAndViewPage(Bundle savedInstanceState, ArrayList<Fragment> fragmentList) {
        // A fresh start builds new fragments with Fragment.instantiate. After a restart the
        // fragment manager already holds them, so they are fetched from the saved bundle by
        // class-name key instead of being created twice.
        if (savedInstanceState == null) {
            mHomeFragment = (HomeFragment) HomeFragment.instantiate(getApplicationContext(), HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) SecondFragment.instantiate(getApplicationContext(), SecondFragment.class.getName());
            mFourthFragment = (FourthFragment) FourthFragment.instantiate(getApplicationContext(), FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) PersonalFragment.instantiate(getApplicationContext(), PersonalFragment.class.getName());
        } else {
            mHomeFragment = (HomeFragment) getSupportFragmentManager().getFragment(savedInstanceState, HomeFragment.class.getName());
            mSecondFragment = (SecondFragment) getSupportFragmentManager().getFragment(savedInstanceState, SecondFragment.class.getName());
            mFourthFragment = (FourthFragment) getSupportFragmentManager().getFragment(savedInstanceState, FourthFragment.class.getName());
            mPersonalFragment = (PersonalFragment) getSupportFragmentManager().getFragment(savedInstanceState, PersonalFragment.class.getName());
        }
        // Add order defines the page indexes and must match the radio listener's setCurrentItem
        // values.
        fragmentList.add(mHomeFragment);
        fragmentList.add(mSecondFragment);
        fragmentList.add(mFourthFragment);
        fragmentList.add(mPersonalFragment);

        vp.setPagingEnabled(false);
        vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // With four pages, a limit of 3 keeps all of them alive, so switching tabs does not
        // recreate fragment views.
        vp.setOffscreenPageLimit(3);

    }

    /**
     * Returns the same fragment instances held in fragmentList rather than creating new ones, so
     * the fields above and the pages stay the same objects.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to this activity are also passed straight to the personal fragment.
        mPersonalFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //重现
        try {
            // Writes each fragment reference under its class name, the keys
            // initFragmentAndViewPage reads back; any exception from putFragment is printed and
            // the remaining puts are skipped.
            getSupportFragmentManager().putFragment(outState, HomeFragment.class.getName(), mHomeFragment);
            getSupportFragmentManager().putFragment(outState, SecondFragment.class.getName(), mSecondFragment);
            getSupportFragmentManager().putFragment(outState, FourthFragment.class.getName(), mFourthFragment);
            getSupportFragmentManager().putFragment(outState, PersonalFragment.class.getName(), mPersonalFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the toast and stores t. A second press at t+1500 ms
        // exits, while one at t+2500 ms shows the toast again and restarts the window.
        if (defTime == 0 || System.currentTimeMillis() - defTime > 2000) {
            Toast.makeText(HomeActivity.this, "再按一次离开", Toast.LENGTH_SHORT).show();
            defTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks ToastUtils to cancel its toast when the screen is destroyed.
        ToastUtils.cancelMyToast();
    }
}
