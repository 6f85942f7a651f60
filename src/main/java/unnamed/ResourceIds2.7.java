package unnamed;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Android resource ids for plural and string resources.
 */
public final class ResourceIds2 {
  public static final class PluralResIds {
    /**
     * Every field in this file is a static final int set from a literal, so Java treats it as a
     * compile-time constant and copies the number into each class that reads it. Changing a value
     * here reaches callers only after they are recompiled as well.
     */
    @PluralsRes
    public static final int plural4520 = 4520;
  }

  /**
   * String ids run from 4521 to 4821 in steps of one, with no gaps or repeats. That range starts
   * just past the single plurals id 4520, so all 302 ids in this file are distinct. A new id that
   * reuses any value from 4520 to 4821 would make two names resolve to the same resource.
   */
  public static final class StringResIds {
    @StringRes
    public static final int string4521 = 4521;

    @StringRes
    public static final int string4522 = 4522;

    @StringRes
    public static final int string4523 = 4523;

    @StringRes
    public static final int string4524 = 4524;

    @StringRes
    public static final int string4525 = 4525;

    @StringRes
    public static final int string4526 = 4526;

    @StringRes
    public static final int string4527 = 4527;

    @StringRes
    public static final int string4528 = 4528;

    @StringRes
    public static final int string4529 = 4529;

    @StringRes
    public static final int string4530 = 4530;

    @StringRes
    public static final int string4531 = 4531;

    @StringRes
    public static final int string4532 = 4532;

    @StringRes
    public static final int string4533 = 4533;

    @StringRes
    public static final int string4534 = 4534;

    @StringRes
    public static final int string4535 = 4535;

    @StringRes
    public static final int string4536 = 4536;

    @StringRes
    public static final int string4537 = 4537;

    @StringRes
    public static final int string4538 = 4538;

    @StringRes
    public static final int string4539 = 4539;

    @StringRes
    public static final int string4540 = 4540;

    @StringRes
    public static final int string4541 = 4541;

    @StringRes
    public static final int string4542 = 4542;

    @StringRes
    public static final int string4543 = 4543;

    @StringRes
    public static final int string4544 = 4544;

    @StringRes
    public static final int string4545 = 4545;

    @StringRes
    public static final int string4546 = 4546;

    @StringRes
    public static final int string4547 = 4547;

    @StringRes
    public static final int string4548 = 4548;

    @StringRes
    public static final int string4549 = 4549;

    @StringRes
    public static final int string4550 = 4550;

    @StringRes
    public static final int string4551 = 4551;

    @StringRes
    public static final int string4552 = 4552;

    @StringRes
    public static final int string4553 = 4553;

    @StringRes
    public static final int string4554 = 4554;

    @StringRes
    public static final int string4555 = 4555;

    @StringRes
    public static final int string4556 = 4556;

    @StringRes
    public static final int string4557 = 4557;

    @StringRes
    public static final int string4558 = 4558;

    @StringRes
    public static final int string4559 = 4559;

    @StringRes
    public static final int string4560 = 4560;

    @StringRes
    public static final int string4561 = 4561;

    @StringRes
    public static final int string4562 = 4562;

    @StringRes
    public static final int string4563 = 4563;

    @StringRes
    public static final int string4564 = 4564;

    @StringRes
    public static final int string4565 = 4565;

    @StringRes
    public static final int string4566 = 4566;

    @StringRes
    public static final int string4567 = 4567;

    @StringRes
    public static final int string4568 = 4568;

    @StringRes
    public static final int string4569 = 4569;

    @StringRes
    public static final int string4570 = 4570;

    @StringRes
    public static final int string4571 = 4571;

    @StringRes
    public static final int string4572 = 4572;

    @StringRes
    public static final int string4573 = 4573;

    @StringRes
    public static final int string4574 = 4574;

    @StringRes
    public static final int string4575 = 4575;

    @StringRes
    public static final int string4576 = 4576;

    @StringRes
    public static final int string4577 = 4577;

    @StringRes
    public static final int string4578 = 4578;

    @StringRes
    public static final int string4579 = 4579;

    @StringRes
    public static final int string4580 = 4580;

    @StringRes
    public static final int string4581 = 4581;

    @StringRes
    public static final int string4582 = 4582;

    @StringRes
    public static final int string4583 = 4583;

    @StringRes
    public static final int string4584 = 4584;

    @StringRes
    public static final int string4585 = 4585;

    @StringRes
    public static final int string4586 = 4586;

    @StringRes
    public static final int string4587 = 4587;

    @StringRes
    public static final int string4588 = 4588;

    @StringRes
    public static final int string4589 = 4589;

    @StringRes
    public static final int string4590 = 4590;

    @StringRes
    public static final int string4591 = 4591;

    @StringRes
    public static final int string4592 = 4592;

    @StringRes
    public static final int string4593 = 4593;

    @StringRes
    public static final int string4594 = 4594;

    @StringRes
    public static final int string4595 = 4595;

    @StringRes
    public static final int string4596 = 4596;

    @StringRes
    public static final int string4597 = 4597;

    @StringRes
    public static final int string4598 = 4598;

    @StringRes
    public static final int string4599 = 4599;

    @StringRes
    public static final int string4600 = 4600;

    @StringRes
    public static final int string4601 = 4601;

    @StringRes
    public static final int string4602 = 4602;

    @StringRes
    public static final int string4603 = 4603;

    @StringRes
    public static final int string4604 = 4604;

    @StringRes
    public static final int string4605 = 4605;

    @StringRes
    public static final int string4606 = 4606;

    @StringRes
    public static final int string4607 = 4607;

    @StringRes
    public static final int string4608 = 4608;

    @StringRes
    public static final int string4609 = 4609;

    @StringRes
    public static final int string4610 = 4610;

    @StringRes
    public static final int string4611 = 4611;

    @StringRes
    public static final int string4612 = 4612;

    @StringRes
    public static final int string4613 = 4613;

    @StringRes
    public static final int string4614 = 4614;

    @StringRes
    public static final int string4615 = 4615;

    @StringRes
    public static final int string4616 = 4616;

    @StringRes
    public static final int string4617 = 4617;

    @StringRes
    public static final int string4618 = 4618;

    @StringRes
    public static final int string4619 = 4619;

    @StringRes
    public static final int string4620 = 4620;

    @StringRes
    public static final int string4621 = 4621;

    @StringRes
    public static final int string4622 = 4622;

    @StringRes
    public static final int string4623 = 4623;

    @StringRes
    public static final int string4624 = 4624;

    @StringRes
    public static final int string4625 = 4625;

    @StringRes
    public static final int string4626 = 4626;

    @StringRes
    public static final int string4627 = 4627;

    @StringRes
    public static final int string4628 = 4628;

    @StringRes
    public static final int string4629 = 4629;

    @StringRes
    public static final int string4630 = 4630;

    @StringRes
    public static final int string4631 = 4631;

    @StringRes
    public static final int string4632 = 4632;

    @StringRes
    public static final int string4633 = 4633;

    @StringRes
    public static final int string4634 = 4634;

    @StringRes
    public static final int string4635 = 4635;

    @StringRes
    public static final int string4636 = 4636;

    @StringRes
    public static final int string4637 = 4637;

    @StringRes
    public static final int string4638 = 4638;

    @StringRes
    public static final int string4639 = 4639;

    @StringRes
    public static final int string4640 = 4640;

    @StringRes
    public static final int string4641 = 4641;

    @StringRes
    public static final int string4642 = 4642;

    @StringRes
    public static final int string4643 = 4643;

    @StringRes
    public static final int string4644 = 4644;

    @StringRes
    public static final int string4645 = 4645;

    @StringRes
    public static final int string4646 = 4646;

    @StringRes
    public static final int string4647 = 4647;

    @StringRes
    public static final int string4648 = 4648;

    @StringRes
    public static final int string4649 = 4649;

    @StringRes
    public static final int string4650 = 4650;

    @StringRes
    public static final int string4651 = 4651;

    @StringRes
    public static final int string4652 = 4652;

    @StringRes
    public static final int string4653 = 4653;

    @StringRes
    public static final int string4654 = 4654;

    @StringRes
    public static final int string4655 = 4655;

    @StringRes
    public static final int string4656 = 4656;

    @StringRes
    public static final int string4657 = 4657;

    @StringRes
    public static final int string4658 = 4658;

    @StringRes
    public static final int string4659 = 4659;

    @StringRes
    public static final int string4660 = 4660;

    @StringRes
    public static final int string4661 = 4661;

    @StringRes
    public static final int string4662 = 4662;

    @StringRes
    public static final int string4663 = 4663;

    @StringRes
    public static final int string4664 = 4664;

    @StringRes
    public static final int string4665 = 4665;

    @StringRes
    public static final int string4666 = 4666;

    @StringRes
    public static final int string4667 = 4667;

    @StringRes
    public static final int string4668 = 4668;

    @StringRes
    public static final int string4669 = 4669;

    @StringRes
    public static final int string4670 = 4670;

    @StringRes
    public static final int string4671 = 4671;

    @StringRes
    public static final int string4672 = 4672;

    @StringRes
    public static final int string4673 = 4673;

    @StringRes
    public static final int string4674 = 4674;

    @StringRes
    public static final int string4675 = 4675;

    @StringRes
    public static final int string4676 = 4676;

    @StringRes
    public static final int string4677 = 4677;

    @StringRes
    public static final int string4678 = 4678;

    @StringRes
    public static final int string4679 = 4679;

    @StringRes
    public static final int string4680 = 4680;

    @StringRes
    public static final int string4681 = 4681;

    @StringRes
    public static final int string4682 = 4682;

    @StringRes
    public static final int string4683 = 4683;

    @StringRes
    public static final int string4684 = 4684;

    @StringRes
    public static final int string4685 = 4685;

    @StringRes
    public static final int string4686 = 4686;

    @StringRes
    public static final int string4687 = 4687;

    @StringRes
    public static final int string4688 = 4688;

    @StringRes
    public static final int string4689 = 4689;

    @StringRes
    public static final int string4690 = 4690;

    @StringRes
    public static final int string4691 = 4691;

    @StringRes
    public static final int string4692 = 4692;

    @StringRes
    public static final int string4693 = 4693;

    @StringRes
    public static final int string4694 = 4694;

    @StringRes
    public static final int string4695 = 4695;

    @StringRes
    public static final int string4696 = 4696;

    @StringRes
    public static final int string4697 = 4697;

    @StringRes
    public static final int string4698 = 4698;

    @StringRes
    public static final int string4699 = 4699;

    @StringRes
    public static final int string4700 = 4700;

    @StringRes
    public static final int string4701 = 4701;

    @StringRes
    public static final int string4702 = 4702;

    @StringRes
    public static final int string4703 = 4703;

    @StringRes
    public static final int string4704 = 4704;

    @StringRes
    public static final int string4705 = 4705;

    @StringRes
    public static final int string4706 = 4706;

    @StringRes
    public static final int string4707 = 4707;

    @StringRes
    public static final int string4708 = 4708;

    @StringRes
    public static final int string4709 = 4709;

    @StringRes
    public static final int string4710 = 4710;

    @StringRes
    public static final int string4711 = 4711;

    @StringRes
    public static final int string4712 = 4712;

    @StringRes
    public static final int string4713 = 4713;

    @StringRes
    public static final int string4714 = 4714;

    @StringRes
    public static final int string4715 = 4715;

    @StringRes
    public static final int string4716 = 4716;

    @StringRes
    public static final int string4717 = 4717;

    @StringRes
    public static final int string4718 = 4718;

    @StringRes
    public static final int string4719 = 4719;

    @StringRes
    public static final int string4720 = 4720;

    @StringRes
    public static final int string4721 = 4721;

    @StringRes
    public static final int string4722 = 4722;

    @StringRes
    public static final int string4723 = 4723;

    @StringRes
    public static final int string4724 = 4724;

    @StringRes
    public static final int string4725 = 4725;

    @StringRes
    public static final int string4726 = 4726;

    @StringRes
    public static final int string4727 = 4727;

    @StringRes
    public static final int string4728 = 4728;

    @StringRes
    public static final int string4729 = 4729;

    @StringRes
    public static final int string4730 = 4730;

    @StringRes
    public static final int string4731 = 4731;

    @StringRes
    public static final int string4732 = 4732;

    @StringRes
    public static final int string4733 = 4733;

    @StringRes
    public static final int string4734 = 4734;

    @StringRes
    public static final int string4735 = 4735;

    @StringRes
    public static final int string4736 = 4736;

    @StringRes
    public static final int string4737 = 4737;

    @StringRes
    public static final int string4738 = 4738;

    @StringRes
    public static final int string4739 = 4739;

    @StringRes
    public static final int string4740 = 4740;

    @StringRes
    public static final int string4741 = 4741;

    @StringRes
    public static final int string4742 = 4742;

    @StringRes
    public static final int string4743 = 4743;

    @StringRes
    public static final int string4744 = 4744;

    @StringRes
    public static final int string4745 = 4745;

    @StringRes
    public static final int string4746 = 4746;

    @StringRes
    public static final int string4747 = 4747;

    @StringRes
    public static final int string4748 = 4748;

    @StringRes
    public static final int string4749 = 4749;

    @StringRes
    public static final int string4750 = 4750;

    @StringRes
    public static final int string4751 = 4751;

    @StringRes
    public static final int string4752 = 4752;

    @StringRes
    public static final int string4753 = 4753;

    @StringRes
    public static final int string4754 = 4754;

    @StringRes
    public static final int string4755 = 4755;

    @StringRes
    public static final int string4756 = 4756;

    @StringRes
    public static final int string4757 = 4757;

    @StringRes
    public static final int string4758 = 4758;

    @StringRes
    public static final int string4759 = 4759;

    @StringRes
    public static final int string4760 = 4760;

    @StringRes
    public static final int string4761 = 4761;

    @StringRes
    public static final int string4762 = 4762;

    @StringRes
    public static final int string4763 = 4763;

    @StringRes
    public static final int string4764 = 4764;

    @StringRes
    public static final int string4765 = 4765;

    @StringRes
    public static final int string4766 = 4766;

    @StringRes
    public static final int string4767 = 4767;

    @StringRes
    public static final int string4768 = 4768;

    @StringRes
    public static final int string4769 = 4769;

    @StringRes
    public static final int string4770 = 4770;

    @StringRes
    public static final int string4771 = 4771;

    @StringRes
    public static final int string4772 = 4772;

    @StringRes
    public static final int string4773 = 4773;

    @StringRes
    public static final int string4774 = 4774;

    @StringRes
    public static final int string4775 = 4775;

    @StringRes
    public static final int string4776 = 4776;

    @StringRes
    public static final int string4777 = 4777;

    @StringRes
    public static final int string4778 = 4778;

    @StringRes
    public static final int string4779 = 4779;

    @StringRes
    public static final int string4780 = 4780;

    @StringRes
    public static final int string4781 = 4781;

    @StringRes
    public static final int string4782 = 4782;

    @StringRes
    public static final int string4783 = 4783;

    @StringRes
    public static final int string4784 = 4784;

    @StringRes
    public static final int string4785 = 4785;

    @StringRes
    public static final int string4786 = 4786;

    @StringRes
    public static final int string4787 = 4787;

    @StringRes
    public static final int string4788 = 4788;

    @StringRes
    public static final int string4789 = 4789;

    @StringRes
    public static final int string4790 = 4790;

    @StringRes
    public static final int string4791 = 4791;

    @StringRes
    public static final int string4792 = 4792;

    @StringRes
    public static final int string4793 = 4793;

    @StringRes
    public static final int string4794 = 4794;

    @StringRes
    public static final int string4795 = 4795;

    @StringRes
    public static final int string4796 = 4796;

    @StringRes
    public static final int string4797 = 4797;

    @StringRes
    public static final int string4798 = 4798;

    @StringRes
    public static final int string4799 = 4799;

    @StringRes
    public static final int string4800 = 4800;

    @StringRes
    public static final int string4801 = 4801;

    @StringRes
    public static final int string4802 = 4802;

    @StringRes
    public static final int string4803 = 4803;

    @StringRes
    public static final int string4804 = 4804;

    @StringRes
    public static final int string4805 = 4805;

    @StringRes
    public static final int string4806 = 4806;

    @StringRes
    public static final int string4807 = 4807;

    @StringRes
    public static final int string4808 = 4808;

    @StringRes
    public static final int string4809 = 4809;

    @StringRes
    public static final int string4810 = 4810;

    @StringRes
    public static final int string4811 = 4811;

    @StringRes
    public static final int string4812 = 4812;

    @StringRes
    public static final int string4813 = 4813;

    @StringRes
    public static final int string4814 = 4814;

    @StringRes
    public static final int string4815 = 4815;

    @StringRes
    public static final int string4816 = 4816;

    @StringRes
    public static final int string4817 = 4817;

    @StringRes
    public static final int string4818 = 4818;

    @StringRes
    public static final int string4819 = 4819;

    @StringRes
    public static final int string4820 = 4820;

    /**
     * Last id in the file; the next unused value after this range is 4822.
     */
    @StringRes
    public static final int string4821 = 4821;
  }
}
